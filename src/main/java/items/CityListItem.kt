package items

import model.City

/** A city of the search results and whether the user's list holds it. */
data class CityListItem(val city: City, val addedState: AddedState) {
    enum class AddedState {
        NOT_ADDED,
        LOADING,
        ADDED
    }
}
