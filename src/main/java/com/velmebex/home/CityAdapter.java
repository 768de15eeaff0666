/*
 * RecyclerView adapter that lists cities with name, country, an optional state, a live clock, a
 * flag and the current date in the city's time zone. It holds two lists that updateCities always
 * replaces together: cities drives counting and binding, while journaledCities is reordered as
 * rows are dragged. Each drag step swaps ids and positions in journaledCities, and when the drag
 * ends the view holder's onItemClear sends journaledCities to the caller's swap callback. A swipe
 * passes the dismissed city to the remove callback.
 */
package com.velmebex.home;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import billing.CountryUtils;
import billing.TimeFormatUtils;

import app.settings.AppSettings;

import touch.ItemTouchAdapter;
import touch.ItemTouchViewHolder;

import model.City;
import model.CityTimezone;

import kotlin.Unit;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> implements ItemTouchAdapter {

    /**
     * Receives journaledCities, with its swapped ids and order, each time a drag ends.
     */
    private final Function1<List<? extends City>, Unit> swapCallback;
    private final Function1<City, Unit> removeCallback;

    /* Cities that show in the view */
    private List<City> cities = new ArrayList<>();
    /* Cities whose ids are swapped when changing city position */
    private List<City> journaledCities = new ArrayList<>();

    public CityAdapter(Function1<? super List<? extends City>, Unit> swapCallback,
                Function1<? super City, Unit> removeCallback) {
        // Unchecked casts that narrow the wildcard types; the functions are only ever invoked with
        // a List<City> or a City.
        this.swapCallback = (Function1<List<? extends City>, Unit>) swapCallback;
        this.removeCallback = (Function1<City, Unit>) removeCallback;
    }

    @Override
    public void onItemDismiss(final int position, int direction) {
        // The city is looked up before the removal is announced, so the callback gets the
        // dismissed row's city.
        City city = cities.get(position);

        removeCallback.invoke(city);

        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        swapCityIds(fromPosition, toPosition);
        // Reports false to the caller after reordering journaledCities.
        return false;
    }

    public final City getCity(int position) {
        return cities.get(position);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public final Function1<List<? extends City>, Unit> getSwapCallback() {
        return this.swapCallback;
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        // Binding reads from cities, not from the reordered journaledCities.
        holder.bindCity(cities.get(position));
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cityItemLayout, parent, false);
        // The callback reads the journaledCities field when it runs rather than when it is
        // created, so holders made before an updateCities call still send the current list.
        Function0<Unit> callback =
        new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getSwapCallback().invoke(journaledCities);
                return Unit.INSTANCE;
            }
        };

        return new CityViewHolder(v, callback);
    }

    /**
     * Both lists are stored by reference, and every row is rebound.
     */
    public final void updateCities(List<City> cities, List<City> journaledCities) {
        this.cities = cities;
        this.journaledCities = journaledCities;
        notifyDataSetChanged();
    }

    private void swapCityIds(int fromPosition, int toPosition) {
        // The first id is saved before being overwritten. Moving row 0 (id 10) to row 1 (id 20)
        // leaves the first city with id 20 and the second with id 10, and the swap below puts them
        // in the opposite order.
        long from = journaledCities.get(fromPosition).getCityId();

        journaledCities.get(fromPosition).setCityId(
            journaledCities.get(toPosition).getCityId()
        );

        journaledCities.get(toPosition).setCityId(from);

        Collections.swap(journaledCities, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public static final class CityViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {

        private final Function0<Unit> swapCallback;

        public CityViewHolder(View itemView, Function0<Unit> swapCallback) {
            super(itemView);
            this.swapCallback = swapCallback;
        }

        @Override
        public void onItemSelected(int position) {
            Log.d("CityAdapter", "Selected " + position);
        }

        @Override
        public void onItemClear() {
            Log.d("CityAdapter", "Item Cleared");
            // Drag end hands the reordered journaledCities to the adapter's swap callback.
            swapCallback.invoke();
        }

        public final void bindCity(City city) {
            TextView cityName = itemView.findViewById(R.id.city_name);
            TextView countryName = itemView.findViewById(R.id.country_name);
            TextView countryState = itemView.findViewById(R.id.country_state);
            TextClock clock = itemView.findViewById(R.id.clock);
            TextView cityTemp = itemView.findViewById(R.id.city_temp);
            ImageView flag = itemView.findViewById(R.id.flag);
            String code = city.getCountryCode().toLowerCase(Locale.ROOT);
            // An empty country code falls back to a lookup by country name; a null result is left
            // as null.
            if (code.length() == 0) {
                code = CountryUtils.INSTANCE.findCountryCode(city.getCountryName());
                if (code != null) {
                    code = code.toLowerCase(Locale.ROOT);
                }
            }

            cityName.setText(city.getName());
            countryName.setText(city.getCountryName());
            // The state row shows only when the city has a state, the setting is on and
            // CountryUtils reports states for the country code; otherwise it is GONE. The null
            // checks allow for a layout without that view.
            if(city.getState() != null && AppSettings.INSTANCE.isShowStateEnabled()) {
                if(CountryUtils.INSTANCE.hasStates(city.getCountryCode())) {
                    if(countryState != null) {
                        countryState.setVisibility(View.VISIBLE);
                    }
                    if(countryState != null) {
                        countryState.setText(city.getState());
                    }
                } else {
                    if(countryState != null) {
                        countryState.setVisibility(View.GONE);
                    }
                }
            } else {
                if(countryState != null) {
                    countryState.setVisibility(View.GONE);
                }
            }

            CityTimezone timeZoneInfo = city.getTimezoneInfo();
            // A null zone id makes TextClock use the system time zone.
            clock.setTimeZone(timeZoneInfo != null ? timeZoneInfo.getTimezoneId() : null);

            SpannableString formatted = new SpannableString(TimeFormatUtils.INSTANCE.getTwelveHourPattern());
            // Characters 3 through 5 of the twelve-hour pattern are drawn at 14dip (true means dip
            // units). The pattern must be at least 6 characters long, or setSpan throws.
            formatted.setSpan(
                            new AbsoluteSizeSpan(14, true),
                            3, 6,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            clock.setFormat12Hour(formatted);

            // For code "de" this looks up the mipmap resource named wk_de in the app's package.
            String flagId = String.format("wk_%s", code);
            flag.setImageResource(
                    itemView.getResources().getIdentifier(flagId, "mipmap", itemView.getContext().getPackageName())
            );

            DateFormat df = AppSettings.INSTANCE.getDateFormatter();

            // The zone id is preferred; without it, a zone is chosen from the raw offset, or from
            // null when there is no timezone info at all.
            String timezoneId = city.getTimezoneInfo() != null && city.getTimezoneInfo().getTimezoneId() != null ?
                    city.getTimezoneInfo().getTimezoneId() :
                    CountryUtils.INSTANCE.getTimezoneIdForOffset(
                            city.getTimezoneInfo() != null ? city.getTimezoneInfo().getRawOffset() : null
                    );

            // The formatter's time zone is set before formatting, so the view named cityTemp shows
            // the current date and time in the city's zone.
            df.setTimeZone(TimeZone.getTimeZone(timezoneId));
            cityTemp.setText(df.format(new Date()));
        }
    }

}
