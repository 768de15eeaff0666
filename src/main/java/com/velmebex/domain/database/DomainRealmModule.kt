/*
 * Lists for Realm the model classes a configuration built with this module may store: cities with
 * their time zone, weather, photo, wiki entry and places. Two classes named Photo appear. The
 * app.category one is written by its full name, because the import already binds the short name to
 * model.Photo.
 */
package com.velmebex.domain.database

import app.category.Category
import app.category.GeoCoordinates
import app.category.Geocodes
import app.category.Hours
import app.category.ImageUrlParts
import app.category.OpeningHours
import app.category.Place
import app.category.SocialLinks
import app.category.Tip
import app.category.VenueAddress
import app.category.VenueStats
import io.realm.annotations.RealmModule
import model.City
import model.CityEntity
import model.CityTimezone
import model.Clouds
import model.Photo
import model.Weather
import model.WeatherMain
import model.WikiEntry
import model.Wind

/** The app's Realm classes: cities with their time zone, weather, photo, wiki entry and places. */
@RealmModule(
    classes = [
        Photo::class, Wind::class, WeatherMain::class, Weather::class, Clouds::class, CityEntity::class,
        CityTimezone::class, City::class, WikiEntry::class, VenueStats::class, Tip::class, Category::class,
        Hours::class, Geocodes::class, GeoCoordinates::class, ImageUrlParts::class, OpeningHours::class,
        SocialLinks::class, VenueAddress::class, app.category.Photo::class, Place::class
    ]
)
/**
 * The body is empty because Realm reads only the annotation.
 */
class DomainRealmModule
