package com.brisazo.velmebex.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.InjectedApplication;

/**
 * Hilt base of the app's activities: it gives the activity its component, which the Hilt fragments
 * it hosts build their own components from, and the Hilt view-model factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** The older screens take their objects here, before they are created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectComponent((AppComponent) ((InjectedApplication) getApplication()).generatedComponent());
        super.onCreate(savedInstanceState);
    }

    public void injectComponent(AppComponent appComponent) {
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
