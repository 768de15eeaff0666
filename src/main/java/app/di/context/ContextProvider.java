/*
 * Static provision call that returns the Context held by a given ApplicationModule, so the graph
 * can inject it as a plain Context.
 */
package app.di.context;

import android.content.Context;

import dagger.internal.Preconditions;

import provision.Factory;

public final class ContextProvider implements Factory {
  public static Context provideContext(final ApplicationModule module) {
    // Module result passes through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}
