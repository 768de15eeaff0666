package model

import io.realm.RealmObject

/** One entry of OpenWeather's "weather" list. */
open class Weather : RealmObject() {
    var id: Int = 0
    var main: String? = null
    var description: String? = null
    var icon: String? = null
}
