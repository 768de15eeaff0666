package com.velmebex.details.gallery;

/**
 * The generated component must implement this. GalleryActivityBase casts to it before injecting.
 */
public interface GalleryActivityInjector {
  void inject(GalleryActivity activity);
}
