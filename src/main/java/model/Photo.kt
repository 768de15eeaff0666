package model

import io.realm.RealmObject

/**
 * A city's header photo from Unsplash (adapters.PhotoAdapter reads it from a search/photos
 * result); mainColor and textColor cache the colours taken from the picture.
 */
open class Photo : RealmObject() {
    var photoUrl: String? = null
    var thumbUrl: String? = null
    var authorName: String? = null
    var username: String? = null
    var mainColor: Int = 0
    var textColor: Int = 0
}
