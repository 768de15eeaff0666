/*
 * Declares Unsplash photo searches by text query, with the access key sent as client_id. One
 * returns a Retrofit Call; the other is paged and delivers a list of photos through a Kotlin
 * Continuation.
 */
package com.velmebex.domain.network;

import java.util.List;

import model.Photo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface UnsplashEndpoint {

    /**
     * The path fixes the featured flag and per_page=1, so each request asks for a single result.
     */
    @GET("search/photos?featured&per_page=1")
    Call<Photo> getPhotoByName(@Query(value = "query") String name,
                               @Query(value = "client_id") String key);

    /**
     * Here the page and page size come from the caller instead of being fixed in the path.
     */
    @GET("search/photos?featured")
    Object getPhotosByName(@Query(value = "query") String name,
                           @Query(value = "client_id") String key,
                           @Query(value = "page") int page,
                           @Query(value = "per_page") int size,
                           Continuation<? super List<? extends Photo>> continuation);


}
