package model

import app.category.Category
import app.category.Geocodes
import app.category.Hours
import app.category.OpeningHours
import app.category.SocialLinks
import app.category.Tip
import app.category.VenueAddress
import app.category.VenueStats
import io.realm.RealmList
import app.category.Photo as PlacePhoto
import app.category.Place as FoursquarePlace

/**
 * A place of a starting city as Firestore keeps it (startingCities/{id}/places-fsq): the fields of
 * a Foursquare place, with plain lists so that Firestore can fill it.
 */
class Place {
    var fsqId: String = ""
    var name: String? = null
    var description: String? = null
    var categories: MutableList<Category> = ArrayList()
    var geocodes: Geocodes? = null
    var distance: Int = 0
    var hours: OpeningTimes? = null
    var link: String? = null
    var location: VenueAddress? = null
    var photos: MutableList<PlacePhoto> = ArrayList()
    var rating: Double = 0.0
    var socialMedia: SocialLinks? = null
    var stats: VenueStats? = null
    var tel: String? = null
    var tips: MutableList<Tip> = ArrayList()
    var website: String? = null

    /** The opening hours (app.category.Hours keeps them in RealmLists). */
    class OpeningTimes {
        var display: String? = null
        var regular: MutableList<OpeningHours> = ArrayList()
        var seasonal: MutableList<String> = ArrayList()
    }

    /** The place to store with its city. */
    fun toFoursquarePlace() = FoursquarePlace(
        fsqId, RealmList(*categories.toTypedArray()), description, geocodes, distance,
        hours?.let { Hours(it.display, RealmList(*it.regular.toTypedArray()), RealmList(*it.seasonal.toTypedArray())) },
        link, location, name, RealmList(*photos.toTypedArray()), rating, socialMedia, stats, tel,
        RealmList(*tips.toTypedArray()), website, false
    )
}
