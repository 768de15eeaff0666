package model

import io.realm.RealmObject
import java.util.Date

/** A city's time zone, as GeoNames' timezoneJSON gives it (offsets in hours). */
open class CityTimezone : RealmObject() {
    var timezoneId: String? = null
    var gmtOffset: Double? = null
    var dstOffset: Double? = null
    var rawOffset: Double? = null
    var sunrise: Date? = null
    var sunset: Date? = null
}
