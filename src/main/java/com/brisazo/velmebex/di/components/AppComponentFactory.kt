/*
 * Assembles by hand what the search screen injects. The builder collects the two modules, build
 * hands them to an Injector, and inject fills the activity's gson, retrofit and firebase fields.
 */
package com.brisazo.velmebex.di.components

import app.di.module.GeonamesModule
import app.di.module.NetworkModule
import com.brisazo.velmebex.di.modules.ContextModule
import com.brisazo.velmebex.insert.ActivityInsert

/** Builds the search screen's injector from its modules: GeoNames' Retrofit, Gson and the analytics. */
object AppComponentFactory {
    fun builder() = Builder()

    class Builder {
        private lateinit var geonamesModule: GeonamesModule
        private lateinit var contextModule: ContextModule

        fun geonamesModule(module: GeonamesModule) = apply { geonamesModule = module }

        fun contextModule(module: ContextModule) = apply { contextModule = module }

        // Both module setters must be called first, or reading the unset lateinit field throws
        // UninitializedPropertyAccessException.
        fun build() = Injector(geonamesModule, contextModule)
    }

    class Injector(private val geonamesModule: GeonamesModule, private val contextModule: ContextModule) {
        fun inject(activity: ActivityInsert) {
            // A new NetworkModule on each call supplies the Gson and is passed to the GeoNames
            // module to build its Retrofit.
            val network = NetworkModule()
            activity.gson = network.provideGson()
            activity.retrofit = geonamesModule.provideGeonamesRetrofit(network)
            activity.firebase = contextModule.provideFirebaseAnalytics()
        }
    }
}
