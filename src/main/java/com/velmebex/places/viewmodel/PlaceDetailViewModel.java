/*
 * Keeps a places repository given at construction, plus a mutable place holder and a read-only
 * LiveData view that is the same object.
 */
package com.velmebex.places.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.repository.PlacesRepository;

import app.category.Place;

/**
 * Holds UI state for the detail of a single {@link Place}.
 */
public final class PlaceDetailViewModel extends ViewModel {
    private final PlacesRepository placesRepository;

    private final MutableLiveData<Place> detailState = new MutableLiveData<>();
    private final LiveData<Place> detail = detailState;

    /**
     * Kotlin's null-parameter check throws before the field is set, so placesRepository is never
     * null.
     */
    public PlaceDetailViewModel(PlacesRepository placesRepo) {
        super();
        Intrinsics.checkNotNullParameter(placesRepo, "placesRepo");
        placesRepository = placesRepo;
    }
}
