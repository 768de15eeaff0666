/*
 * Closed set of details-screen states: the private constructor lets only the nested Idle singleton
 * and Loaded extend it.
 */
package com.velmebex.details;

import app.category.Place;

import java.util.List;

public abstract class DetailsUiState {
    private DetailsUiState() {
    }

    public static final class Idle extends DetailsUiState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loaded extends DetailsUiState {
        private final List<Place> places;

        @SuppressWarnings("unchecked")
        public Loaded(List<? extends Place> places) {
            // The unchecked cast stores the caller's list without copying it, so later changes to
            // that list show through getPlaces.
            this.places = (List<Place>) places;
        }

        public final List<Place> getPlaces() {
            return places;
        }
    }
}
