/*
 * Turns a city selection into observable UI state. selectCity stores the chosen id and reloads the
 * city list from the city repository. It then finds that city and publishes its places as
 * PlaceItems, flagging the one at the user's position. Observers read the results through
 * getCities and getPlaces. Because LiveData.setValue is used, selectCity must run on the main
 * thread.
 */
package com.velmebex.places.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.repository.CityRepository;
import app.repository.PlacesRepository;

import kotlin.collections.CollectionsKt;

import item.PlaceItem;

import model.City;

import app.category.Place;

public final class PlacesViewModel extends ViewModel {
    private PlacesRepository placesRepository;
    private CityRepository cityRepository;

    private final MutableLiveData<List<PlaceItem>> placesData = new MutableLiveData<>();
    private final LiveData<List<PlaceItem>> places = placesData;

    private final MutableLiveData<List<City>> citiesData = new MutableLiveData<>();
    private final LiveData<List<City>> cities = citiesData;

    private final MutableLiveData<Long> selectedCityIdData = new MutableLiveData<>();
    /**
     * The getter hands out this writable holder itself, so callers can set the selected id
     * directly without going through selectCity.
     */
    private final MutableLiveData<Long> selectedCityId = selectedCityIdData;

    public PlacesViewModel(PlacesRepository placesRepository, CityRepository cityRepository) {
        super();
        Intrinsics.checkNotNullParameter(placesRepository, "placesRepository");
        Intrinsics.checkNotNullParameter(cityRepository, "cityRepository");
        this.placesRepository = placesRepository;
        this.cityRepository = cityRepository;
    }

    public final LiveData<List<City>> getCities() {
        return cities;
    }

    public final LiveData<List<PlaceItem>> getPlaces() {
        return places;
    }

    public final MutableLiveData<Long> getSelectedCityId() {
        return selectedCityId;
    }

    public final void selectCity(long cityId, int userSelectedPosition) {
        selectedCityIdData.setValue(cityId);
        citiesData.setValue(cityRepository.getCities(false, true));

        // Reads back the list that was just set, so the search below uses the freshly loaded
        // cities.
        List<City> cacheCities = citiesData.getValue();
        List<Place> placesInCity = null;
        if (cacheCities != null) {
            City city = null;
            // Only the first city with a matching id is used; later duplicates are ignored.
            for (Object it : cacheCities) {
                if (((City) it).getCityId() == cityId) {
                    city = (City) it;
                    break;
                }
            }
            // A null city list, an unknown id or a city with no places each produce an empty list,
            // so placesData always receives a non-null list.
            if (city != null) {
                placesInCity = city.getPlacesList();
                if (placesInCity == null) {
                    placesInCity = CollectionsKt.emptyList();
                }
            } else {
                placesInCity = CollectionsKt.emptyList();
            }
        } else {
            placesInCity = CollectionsKt.emptyList();
        }
        placesData.setValue(toSelectedPlaceItems(placesInCity, userSelectedPosition));
    }

    /**
     * Maps each place to a PlaceItem that is flagged only at selectedPosition. For three places
     * and position 1 the flags are false, true, false. A negative or out-of-range position flags
     * none.
     */
    private static List<PlaceItem> toSelectedPlaceItems(List<Place> placeList, int selectedPosition) {
        // Pre-sizes the list to the input's size, or to 10 when the input is not a Collection.
        Collection<PlaceItem> selectedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(placeList, 10));
        int index = 0;
        for (Object item : placeList) {
            int nextIndex = index + 1;
            // The index turns negative only after wrapping past Integer.MAX_VALUE, and then the
            // helper throws instead of producing wrong flags.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            selectedItems.add(new PlaceItem((Place) item, index == selectedPosition));
            index = nextIndex;
        }
        return (List<PlaceItem>) selectedItems;
    }
}
