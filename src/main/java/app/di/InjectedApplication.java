package app.di;

import android.app.Application;

import androidx.work.Configuration;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the application: holds the app's component, as Hilt's generated application base does.
 * Activities and fragments reach their components through it. WorkManager starts on first use with
 * the default configuration.
 */
public abstract class InjectedApplication extends Application
        implements GeneratedComponentManagerHolder, Configuration.Provider {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(InjectedApplication.this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
