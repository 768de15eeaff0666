package model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/** A city's current weather as OpenWeather's /weather answers it, kept as a cache. */
open class CityEntity : RealmObject() {
    var base: String? = null
    var name: String? = null
    /** When the weather was fetched; set by the app. */
    var acquisitionDt: Date? = null
    @SerializedName("main")
    var weatherInfo: WeatherMain = WeatherMain()
    var wind: Wind = Wind()
    var clouds: Clouds = Clouds()
    var dt: Int = 0
    var id: Int = 0
    var cod: Int = 0
    var weather: RealmList<Weather> = RealmList()
}
