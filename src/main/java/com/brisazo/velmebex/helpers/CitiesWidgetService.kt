/*
 * Serves the rows of the cities widgets' collection views. The system asks onGetViewFactory for a
 * factory, calls onDataSetChanged to load the cities, then asks getCount and getViewAt for each
 * row. The intent's IS_TRANSPARENT flag picks the row layout, and the opaque one is used when the
 * flag is absent.
 */
package com.brisazo.velmebex.helpers

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.migrations.AppDatabase
import com.brisazo.velmebex.R
import model.City

/**
 * Feeds the cities widgets' list: a row per saved city with its local time. Each row's fill-in
 * intent carries the row's index among those cities as City.ID, which MainActivity opens.
 */
class CitiesWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        CitiesViewsFactory(applicationContext, intent.getBooleanExtra("IS_TRANSPARENT", false))

    private class CitiesViewsFactory(
        private val context: Context,
        private val transparent: Boolean
    ) : RemoteViewsFactory {
        private var cities: List<City> = emptyList()

        override fun onCreate() {}

        /** The same cities, in the same order, as MainActivity.handleDetailsIntent indexes. */
        override fun onDataSetChanged() {
            val realm = AppDatabase.getRealm()
            // Sorted by id with placeholders dropped. copyFromRealm turns each city into an
            // unmanaged object, so the factory keeps plain copies between calls.
            cities = realm.where(City::class.java).sort(City.ID).findAll().filterNot { it.isPlaceHolder }
                .map { realm.copyFromRealm(it) }
        }

        override fun onDestroy() {}

        override fun getCount(): Int = cities.size

        override fun getViewAt(position: Int): RemoteViews {
            val city = cities[position]
            val views = RemoteViews(
                context.packageName,
                if (transparent) R.layout.widget_city_item_transparent else R.layout.widget_city_item
            )
            views.setTextViewText(R.id.widget_city_name, city.name)
            views.setTextViewText(R.id.widget_country_name, city.countryName)
            // The clock gets its zone through its setTimeZone method, and a city without timezone
            // info passes null.
            views.setString(R.id.widget_clock, "setTimeZone", city.timezoneInfo?.timezoneId)
            // The extra is the row's position, not cityId, so the third listed city sends 2. This
            // only matches the opener while both sides sort and filter the same way.
            views.setOnClickFillInIntent(R.id.widget_city_item, Intent().putExtra(City.ID, position))
            return views
        }

        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        // Since hasStableIds is true, rows are tied to cityId across refreshes.
        override fun getItemId(position: Int): Long = cities[position].cityId

        override fun hasStableIds(): Boolean = true
    }
}
