/*
 * One-method contract that receives a PlacesFragment; implementations decide what inject does.
 */
package com.velmebex.places.ui;

public interface PlacesFragmentInjector {
    void inject(PlacesFragment placesFragment);
}
