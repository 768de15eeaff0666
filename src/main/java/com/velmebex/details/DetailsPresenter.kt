package com.velmebex.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.repository.CityRepository
import colors.PhotoColors
import com.google.firebase.analytics.FirebaseAnalytics
import com.velmebex.domain.network.UnsplashEndpoint
import com.velmebex.domain.network.WeatherEndpoint
import app.settings.AppSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import model.City
import model.CityEntity
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import utils.AppUtils
import java.util.Date

/**
 * Presenter of the details screen: reads the city from the database and loads into the view its
 * wiki summary (GeoNames, through the repository), its weather (OpenWeather, in the chosen unit)
 * and its header photo (Unsplash). The wiki entry and the photo are kept with the city; the
 * weather is kept as a CityEntity for a while, its city and time in the view's preferences (the
 * settings screen drops it when the unit changes).
 */
class DetailsPresenter(
    private val view: DetailsView,
    private val cityRepository: CityRepository,
    private val scope: CoroutineScope,
    geonamesRetrofit: Retrofit,
    weatherRetrofit: Retrofit,
    unsplashRetrofit: Retrofit,
    private val firebaseAnalytics: FirebaseAnalytics
) {
    private val realm = cityRepository.realm
    private val weatherEndpoint = weatherRetrofit.create(WeatherEndpoint::class.java)
    private val unsplashEndpoint = unsplashRetrofit.create(UnsplashEndpoint::class.java)

    /** The stored city with that id. */
    fun getCity(cityId: Long): City? = realm.where(City::class.java).equalTo(City.ID, cityId).findFirst()

    fun loadCityDetails(city: City, context: Context) {
        view.showLoading()
        view.showTitleAndTime(city.name, city.countryName, city.timezoneInfo?.timezoneId)
        view.showDateRange(city.timezoneInfo?.sunrise, city.timezoneInfo?.sunset)
        loadWiki(city)
        loadWeather(city, context.resources.configuration.locales[0].language)
        loadPhoto(city)
    }

    private fun loadWiki(city: City) {
        val stored = city.wikiInfo
        if (stored != null) {
            view.showDetails(stored)
            view.dismiss()
            return
        }
        scope.launch {
            cityRepository.getWikipediaInfo(city.name, null, city.countryCode)
                .catch {
                    Log.e(TAG, "No wiki entry for ${city.name}", it)
                    view.showDetails(null)
                }
                .collect { wiki ->
                    realm.executeTransaction { city.wikiInfo = it.copyToRealm(wiki) }
                    view.showDetails(city.wikiInfo)
                }
            view.dismiss()
        }
    }

    private fun loadWeather(city: City, language: String) {
        val acquired = view.getTimestamp()
        if (view.getCityId() == city.cityId && acquired != -1L && System.currentTimeMillis() - acquired < WEATHER_MAX_AGE) {
            val cached = realm.where(CityEntity::class.java).equalTo("acquisitionDt", Date(acquired)).findFirst()
            if (cached != null) {
                displayWeather(cached)
                return
            }
        }
        val unit = AppSettings.getTemperatureUnit() ?: AppUtils.getDefaultTemperatureUnit()
        view.refresh()
        scope.launch {
            try {
                val response = weatherEndpoint.getWeatherByCoordinates(
                    city.lat.toDouble(), city.lng.toDouble(), unit, language, OPENWEATHER_KEY
                ).awaitResponse()
                val weather = response.body() ?: throw HttpException(response)
                val now = System.currentTimeMillis()
                weather.acquisitionDt = Date(now)
                // One city's weather is kept at a time, as the preferences name one.
                realm.executeTransaction {
                    it.where(CityEntity::class.java).findAll().deleteAllFromRealm()
                    it.copyToRealm(weather)
                }
                view.setCityId(city.cityId)
                view.setTimestamp(now)
                displayWeather(weather)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "No weather for ${city.name}", e)
                view.showDialog(R.string.error_title, R.string.error_message) { dialog, _ -> dialog.dismiss() }
            } finally {
                view.hideLoading()
            }
        }
    }

    private fun displayWeather(weather: CityEntity) {
        view.showWeatherInfo(weather)
        view.showTemperature(weather.weatherInfo.temp.toDouble())
    }

    private fun loadPhoto(city: City) {
        val stored = city.photo
        if (stored != null) {
            view.showPhoto(stored, city)
            return
        }
        scope.launch {
            try {
                // No photo of the city gives an empty body.
                unsplashEndpoint.getPhotoByName(city.identifierName, UNSPLASH_KEY).awaitResponse().body()?.let {
                    view.showPhoto(it, city)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "No photo for ${city.identifierName}", e)
            }
        }
    }

    fun logCitySelected(city: City) {
        firebaseAnalytics.logEvent("city_selected", Bundle().apply {
            putString("city", city.identifierName)
            putString("country", city.countryCode)
        })
    }

    /** Writes the stored city, with what the screen loaded for it, back to the database. */
    fun storeCity(name: String, countryName: String) {
        realm.executeTransaction { r ->
            r.where(City::class.java)
                .equalTo("identifierName", name)
                .equalTo(City.COUNTRY_NAME, countryName)
                .findFirst()?.let { r.insertOrUpdate(it) }
        }
    }

    /**
     * The photo's colours: the dominant one, a title colour readable on it and a darker one for
     * the text and the bars (the screen's primary colour when the photo gives none).
     */
    fun getDominantColor(context: Context, bitmap: Bitmap, onColors: (PhotoColors) -> Unit) {
        val fallback = ContextCompat.getColor(context, DetailsColorIds.colorPrimary)
        Palette.from(bitmap).generate { palette ->
            val dominant = palette?.getDominantColor(fallback) ?: fallback
            val title = palette?.dominantSwatch?.titleTextColor ?: Color.WHITE
            val secondary = palette?.getDarkVibrantColor(palette.getDarkMutedColor(dominant)) ?: dominant
            onColors(PhotoColors(dominant, title, secondary))
        }
    }

    private companion object {
        const val TAG = "DetailsPresenter"
        const val OPENWEATHER_KEY = "YOUR_OPENWEATHER_API_KEY"
        const val UNSPLASH_KEY = "YOUR_UNSPLASH_ACCESS_KEY"

        /** OpenWeather updates a city's weather every 10 minutes. */
        const val WEATHER_MAX_AGE = 10 * 60 * 1000L
    }
}
