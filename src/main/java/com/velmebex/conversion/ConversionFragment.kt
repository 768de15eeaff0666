/*
 * Shows one moment, picked as a time in the first saved city, in every saved city. The cities come
 * from the view model's state stream. The first non-empty list sets the picker to the current time
 * in the first city. Each new list and each picker change rebuilds all rows from scratch. onResume
 * asks the view model to refresh, so cities changed elsewhere show up when the screen returns.
 */
package com.velmebex.conversion

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brisazo.velmebex.R
import kotlinx.coroutines.launch
import model.City
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Converts a time across the saved cities: the user picks a time in the first city (now, at first)
 * and every row shows that moment in its own city.
 */
class ConversionFragment : ConversionFragmentBase() {
    val viewModel: ConversionViewModel by viewModels()

    /**
     * Empty until a state arrives. The empty check below tells the first non-empty list apart from
     * later ones, so the picker is set only once.
     */
    private var cities: List<City> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_conversion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val picker = view.findViewById<TimePicker>(R.id.conversion_time_picker)
        picker.setIs24HourView(DateFormat.is24HourFormat(requireContext()))
        picker.setOnTimeChangedListener { _, _, _ -> showTimes() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                val first = cities.isEmpty() && it.cities.isNotEmpty()
                cities = it.cities
                if (first) {
                    // Until the user picks a time, it is now in the first city.
                    val now = Calendar.getInstance(zoneOf(cities.first()))
                    picker.hour = now.get(Calendar.HOUR_OF_DAY)
                    picker.minute = now.get(Calendar.MINUTE)
                }
                showTimes()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /** The picked time, today, in the first city's time zone. */
    private fun pickedMoment(): Date {
        val picker = requireView().findViewById<TimePicker>(R.id.conversion_time_picker)
        // The date stays today's date in that zone, and only the hour and minute change, with
        // seconds zeroed. For example, 09:30 picked with Tokyo first gives 09:30 Tokyo time, which
        // a London row shows as 00:30, or 01:30 under summer time.
        val calendar = Calendar.getInstance(zoneOf(cities.first()))
        calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
        calendar.set(Calendar.MINUTE, picker.minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    private fun showTimes() {
        // A listener may fire after the view is gone, and then nothing is drawn.
        val view = view ?: return
        val list = view.findViewById<LinearLayout>(R.id.conversion_list)
        list.removeAllViews()
        view.findViewById<View>(R.id.conversion_empty).visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.conversion_time_picker).visibility = if (cities.isEmpty()) View.GONE else View.VISIBLE
        // pickedMoment reads the first city, so it runs only after this check.
        if (cities.isEmpty()) return
        val moment = pickedMoment()
        val pattern = if (DateFormat.is24HourFormat(requireContext())) "HH:mm" else "h:mm a"
        cities.forEach { city ->
            val row = layoutInflater.inflate(R.layout.item_conversion_city, list, false)
            row.findViewById<TextView>(R.id.conversion_city_name).text = city.name
            row.findViewById<TextView>(R.id.conversion_city_time).text =
                SimpleDateFormat(pattern, resources.configuration.locales[0]).apply { timeZone = zoneOf(city) }.format(moment)
            list.addView(row)
        }
    }

    /**
     * A city without timezone info uses the device's zone. An id that TimeZone does not know gives
     * GMT.
     */
    private fun zoneOf(city: City): TimeZone = TimeZone.getTimeZone(city.timezoneInfo?.timezoneId ?: TimeZone.getDefault().id)
}
