/*
 * Binds search results to rows. Submitted lists are diffed by DIFF, and each row is bound from its
 * CityListItem. A tap reports the item and its current index to the constructor callback. Since a
 * row shows only its city and addedState, resubmitting a list with one changed state redraws just
 * that row.
 */
package com.velmebex.insert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import items.CityListItem

/**
 * The search results: each row shows the city, its state and country, and whether it is in the
 * user's list (a progress while it is being added). A tap goes to onCityClick with the row's index.
 */
class InsertAdapter(private val onCityClick: (CityListItem, Int) -> Unit) :
    ListAdapter<CityListItem, InsertAdapter.CityViewHolder>(DIFF) {

    /**
     * Looks up the four views once per inflated row, so binding does no findViewById.
     */
    class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.city_name)
        val country: TextView = view.findViewById(R.id.country_name)
        val icon: ImageView = view.findViewById(R.id.added_icon)
        val progress: ProgressBar = view.findViewById(R.id.add_progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.insert_city_item, parent, false))

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val item = getItem(position)
        val city = item.city
        holder.name.text = city.name
        // An empty state counts as missing: state "" with country "France" gives "France", while
        // "Texas" and "United States" give "Texas, United States".
        holder.country.text = listOfNotNull(city.state?.ifEmpty { null }, city.countryName).joinToString(", ")

        val loading = item.addedState == CityListItem.AddedState.LOADING
        // The progress and the icon are never shown together, and only LOADING shows the progress.
        holder.progress.visibility = if (loading) View.VISIBLE else View.GONE
        holder.icon.visibility = if (loading) View.GONE else View.VISIBLE
        val added = item.addedState == CityListItem.AddedState.ADDED
        holder.icon.setImageResource(if (added) android.R.drawable.checkbox_on_background else android.R.drawable.ic_input_add)
        holder.icon.contentDescription =
            holder.itemView.context.getString(if (added) R.string.city_remove else R.string.city_add)

        holder.itemView.setOnClickListener {
            // The position is read at tap time because the row may have moved since binding;
            // NO_POSITION, as during removal, is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onCityClick(getItem(index), index)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CityListItem>() {
            // Rows are matched by city alone, so an addedState change counts as a content change
            // of the same row, not a move.
            override fun areItemsTheSame(oldItem: CityListItem, newItem: CityListItem) = oldItem.city == newItem.city

            override fun areContentsTheSame(oldItem: CityListItem, newItem: CityListItem) = oldItem == newItem
        }
    }
}
