package com.brisazo.velmebex.di.modules

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The objects that need the screen's context. */
class ContextModule(private val context: Context) {
    fun provideFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
