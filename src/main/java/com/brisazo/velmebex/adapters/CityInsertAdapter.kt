/*
 * Binds each row of the search list from an ArrayAdapter of cities. The check mark comes from
 * CityHelper's shared states, which the presenter sets, and not from any field of the City itself.
 */
package com.brisazo.velmebex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.brisazo.velmebex.R
import com.brisazo.velmebex.ViewIds
import com.brisazo.velmebex.helpers.CityHelper
import items.CityListItem
import model.City

/** The search screen's rows: the city, its country, and a check mark when it is saved. */
class CityInsertAdapter(context: Context, private val layout: Int, cities: List<City>) :
    ArrayAdapter<City>(context, layout, cities) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is refilled in place. Only when there is none is the given layout
        // inflated, unattached, since the list adds the row itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        val city = getItem(position)!!
        view.findViewById<TextView>(R.id.city_name).text = city.name
        view.findViewById<TextView>(R.id.country_name).text = city.countryName
        // The states are keyed by name and country, so the mark shows what was last set for that
        // pair, or NOT_ADDED if nothing was.
        view.findViewById<CheckBox>(ViewIds.checkBox).isChecked =
            CityHelper.getInstance().getState(city) == CityListItem.AddedState.ADDED
        return view
    }
}
