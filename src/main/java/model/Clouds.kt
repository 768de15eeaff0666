package model

import io.realm.RealmObject

/** OpenWeather's "clouds": cloudiness in percent. */
open class Clouds : RealmObject() {
    var all: Int = 0
}
