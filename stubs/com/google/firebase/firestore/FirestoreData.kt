// The documents the Firestore stand-in serves: stubs/data/firestore/documents.json (the data folder
// can be moved by the system property worldclock.data.dir) maps each collection path (e.g.
// "startingCities/paris/places-fsq") to its documents by id. Whole numbers come back as Long and
// others as Double, as from Firestore.
package com.google.firebase.firestore

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File

internal object FirestoreData {
    private val collections: Map<*, *> by lazy {
        val file = File(System.getProperty("worldclock.data.dir", "stubs/data"), "firestore/documents.json")
        file.reader().use { value(JsonParser.parseReader(it)) } as Map<*, *>
    }

    /** The collection's documents in the order of their ids. */
    fun documents(path: String): List<DocumentSnapshot> =
        (collections[path] as Map<*, *>? ?: emptyMap<String, Any?>()).entries.sortedBy { it.key as String }
            .map { @Suppress("UNCHECKED_CAST") DocumentSnapshot(it.key as String, it.value as Map<String, Any?>) }

    private fun value(json: JsonElement): Any? = when {
        json.isJsonObject -> json.asJsonObject.entrySet().associate { it.key to value(it.value) }
        json.isJsonArray -> json.asJsonArray.map(::value)
        json.isJsonNull -> null
        json.asJsonPrimitive.isNumber -> json.asString.let { if (it.any { c -> c in ".eE" }) it.toDouble() else it.toLong() }
        json.asJsonPrimitive.isBoolean -> json.asBoolean
        else -> json.asString
    }
}
