/*
 * Fetches a component entry point of a requested type from the application that owns a given
 * context, after checking that both arguments are non-null.
 */
package app.entrypoint;

import android.content.Context;

import contexts.ApplicationContexts;

import injection.ComponentEntryPoints;

import runtime.KotlinChecks;

public final class EntryPointLocator {
    public static final EntryPointLocator INSTANCE;

    private EntryPointLocator() {
    }

    public static final <T> T getEntryPoint(Context context, Class<T> entryPoint) {
        KotlinChecks.checkNotNullParameter(context, "context");
        KotlinChecks.checkNotNullParameter(entryPoint, "entryPoint");
        // The application context is resolved first, so the lookup is made against the application
        // rather than against the passed context itself.
        return ComponentEntryPoints.get(ApplicationContexts.getApplication(context.getApplicationContext()), entryPoint);
    }

    static {
        EntryPointLocator locator = new EntryPointLocator();
        INSTANCE = locator;
    }
}
