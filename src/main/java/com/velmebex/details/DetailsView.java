/*
 * Contract for the details screen's view, extending BaseView. Callers push loading state, wiki
 * details, places, a header photo with its colours, weather and the city's title into it. They
 * read back the time range, timestamp and city id. They can also ask it to show a dialog, set up
 * buttons for a city or animate the menu icon.
 */
package com.velmebex.details;

import android.content.DialogInterface;
import android.view.View;

import colors.PhotoColors;

import com.github.clans.fab.FloatingActionMenu;

import java.util.Date;
import java.util.List;

import base.BaseView;
import app.category.Place;
import model.City;
import model.CityEntity;
import model.Photo;
import model.WikiEntry;

/**
 * View contract of the details screen.
 */
public interface DetailsView extends BaseView {
    void showLoading();

    void hideLoading();

    long getStartTime();

    long getEndTime();

    void refresh();

    void setTimestamp(long timestamp);

    void setSelectedId(long selectedId);

    /**
     * Paired with getCityId, so the view keeps the city id that callers set here.
     */
    void setCityId(long cityId);

    long getCityId();

    void showDetails(WikiEntry details);

    /**
     * Accepts a list of any Place subtype, matching what DetailsUiState.Loaded takes.
     */
    void showPlaces(List<? extends Place> places);

    void showPhoto(Photo photo, City selectedCity);

    void showDateRange(Date startDate, Date endDate);

    void showTitleAndTime(String name, String countryName, String timezone);

    void showTemperature(Double temperature);

    void showWeatherInfo(CityEntity weatherInfo);

    void dismiss();

    long getTimestamp();

    /**
     * The title and description are passed as int values and the listener handles the button
     * clicks.
     */
    void showDialog(int title, int description, DialogInterface.OnClickListener listener);

    void applyPhotoColors(PhotoColors colors);

    void showCurrency();

    void setupButtons(City city, View view);

    void animateFabIcon(FloatingActionMenu fab);

    /**
     * Shows the header photo and its credit, and colours the screen from it.
     */
    void updatePhoto(Photo photo, City city);
}
