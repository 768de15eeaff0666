/*
 * Static setters that each assign one dependency, a repository or one of three Retrofit instances,
 * directly to a DetailsFragment field. Because they write the fields directly, those fields must
 * stay visible within this package for this code to compile.
 */
package com.velmebex.details;

import app.repository.CityRepository;

import retrofit2.Retrofit;

public final class DetailsFragmentFields {
  public static void injectRepository(DetailsFragment instance, CityRepository repository) {
    instance.cityRepository = repository;
  }

  public static void injectRetrofit(DetailsFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  /**
   * The three Retrofit setters fill separate fields; nothing here checks whether the instances
   * differ.
   */
  public static void injectUnsplashRetrofit(DetailsFragment instance, Retrofit unsplashRetrofit) {
    instance.unsplashRetrofit = unsplashRetrofit;
  }

  public static void injectWeatherRetrofit(DetailsFragment instance, Retrofit weatherRetrofit) {
    instance.weatherRetrofit = weatherRetrofit;
  }
}
