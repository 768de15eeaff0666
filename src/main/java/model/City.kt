package model

import app.category.Place
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A city of the user's list (cityId from 1 up, its position in the list) or a starting city read
 * from Firestore (a placeholder, cityId = position - 10, so 0 or below). Gson fills it from a
 * GeoNames search result; Firestore from the startingCities documents (by property name).
 */
open class City : RealmObject() {
    var cityId: Long = 0
    var name: String = ""
    @SerializedName("toponymName")
    var identifierName: String = ""
    var countryName: String = ""
    var countryCode: String = ""
    @SerializedName("adminName1")
    var state: String? = null
    var lat: String = ""
    var lng: String = ""
    var timezoneInfo: CityTimezone? = null
    var photo: Photo? = null
    var wikiInfo: WikiEntry? = null
    var placesList: RealmList<Place> = RealmList()

    val isPlaceHolder: Boolean
        get() = cityId <= 0

    /** The same place whatever its id: a search result matches the stored city it became. */
    override fun equals(other: Any?) =
        other is City && other.identifierName == identifierName && other.countryCode == countryCode

    override fun hashCode() = identifierName.hashCode() * 31 + countryCode.hashCode()

    companion object {
        // Field names, for queries, and keys of intent extras
        val ID = "cityId"
        val NAME = "name"
        val COUNTRY_NAME = "countryName"
        val COUNTRY_CODE = "countryCode"
        val TIMEZONE = "timezoneInfo"
    }
}
