/*
 * Assigns a Retrofit instance straight into a GalleryActivity's package-visible field.
 */
package com.velmebex.details.gallery;

import retrofit2.Retrofit;

public final class GalleryActivityFieldSetter {
  public static void injectRetrofit(GalleryActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
