/*
 * Holds one Context given at construction and returns it either as is or as its Application, which
 * Hilt's Contexts helper resolves from that context on each call.
 */
package app.di.context;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    Application provideApplication() {
        return Contexts.getApplication(context);
    }

    Context provideContext() {
        return context;
    }
}
