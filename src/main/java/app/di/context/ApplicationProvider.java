/*
 * Static provision call that gets the Application from a given ApplicationModule, so the graph can
 * supply it wherever an Application is injected.
 */
package app.di.context;

import android.app.Application;

import dagger.internal.Preconditions;

import provision.Factory;

public final class ApplicationProvider implements Factory {
  public static Application provideApplication(
      final ApplicationModule module) {
    // Module result passes through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(module.provideApplication());
  }
}
