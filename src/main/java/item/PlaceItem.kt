package item

import app.category.Place

/**
 * A place in the places screen's list, flagged when it is the selected one.
 */
data class PlaceItem(val place: Place, val isSelected: Boolean = false)
