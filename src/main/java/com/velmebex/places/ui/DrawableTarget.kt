/*
 * Bridges a callback to a coroutine: b resumes the held continuation with the delivered drawable,
 * so the suspended caller receives it, while g ignores placeholders.
 */
package com.velmebex.places.ui

import android.graphics.drawable.Drawable

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import q5.c_2

import r5.b_2

class DrawableTarget internal constructor(private val continuation: Continuation<Drawable>) : c_2<Drawable>() {

    override fun b(resource: Drawable, transition: b_2<in Drawable>?) {
        continuation.resume(resource)
    }

    override fun g(placeholder: Drawable?) = Unit

}
