package hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name the Hilt bases implement. */
public interface GeneratedComponent extends GeneratedComponentManager<Object> {
}
