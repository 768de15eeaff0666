package com.velmebex.details

import app.category.Photo
import app.category.Place
import io.realm.RealmList

/*
 * DetailsViewModel's fallback places, built with the names of their fields: placeholders, so a
 * tap on one opens the locked dialog.
 */

fun Place(id: String, distance: Int, name: String, photos: RealmList<Photo>, rating: Double): Place =
    Place(id, RealmList(), null, null, distance, null, null, null, name, photos, rating, null, null, null, RealmList(), null, true)

fun Photo(id: String, created_at: String, prefix: String, suffix: String, width: Int, height: Int): Photo =
    app.category.Photo(id, created_at, prefix, suffix, width, height)
