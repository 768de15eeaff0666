package app.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import provision.Factory;

public final class MapStyleProvider implements Factory {
  public static String provideMapStyle(final Context context) {
    // Reads the resource on every call; the result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(FoursquareModule.instance.loadMapStyle(context));
  }
}
