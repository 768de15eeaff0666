package model

import com.google.gson.annotations.SerializedName

/** The cities of a GeoNames search. */
class CitySearchResult(
    @SerializedName("geonames")
    val cities: List<City> = emptyList()
)
