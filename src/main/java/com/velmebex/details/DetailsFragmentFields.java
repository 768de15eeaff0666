package com.velmebex.details;

import app.repository.CityRepository;

import retrofit2.Retrofit;

public final class DetailsFragmentFields {
  /**
   * Each setter writes a package-visible field directly, with no null check.
   */
  public static void injectRepository(DetailsFragment instance, CityRepository repository) {
    instance.cityRepository = repository;
  }

  public static void injectPrimaryRetrofit(DetailsFragment instance, Retrofit primaryRetrofit) {
    instance.retrofit = primaryRetrofit;
  }

  public static void injectSecondaryRetrofit(DetailsFragment instance, Retrofit secondaryRetrofit) {
    // The secondary and tertiary instances land in unsplashRetrofit and weatherRetrofit.
    instance.unsplashRetrofit = secondaryRetrofit;
  }

  public static void injectTertiaryRetrofit(DetailsFragment instance, Retrofit tertiaryRetrofit) {
    instance.weatherRetrofit = tertiaryRetrofit;
  }
}
