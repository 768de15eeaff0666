/*
 * Exposes four library calls under JVM names that Java can call. Where a Java caller passes null,
 * it fills in a value: a spring spec and a fixed label for the Dp animation, and a plain Modifier
 * for Divider. Glide's preloader and RoundedCornerShape pass their arguments straight through. The
 * file-level JvmName makes these top-level functions static members of a class named PlaceInterop.
 */
@file:JvmName("PlaceInterop")

package com.velmebex.places.ui.interop

// Java-callable forms of single library calls of the Java places components whose JVM names
// carry a hash, with the argument lists of their Java calls ("defaults" bits as in Kotlin).

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideLazyListPreloader

/**
 * A null animationSpec falls back to spring() and a null label to "DpAnimation", so a Java caller
 * may pass null for either; finishedListener is handed on as given, null included.
 */
@JvmName("animateDpAsState")
@Composable
fun animateDpAsStateOf(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp>? = null,
    label: String? = null,
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animateDpAsState(targetValue, animationSpec ?: spring(), label ?: "DpAnimation", finishedListener)

/** Glide's preloader of the images of the items ahead of a lazy list's visible ones. */
@OptIn(ExperimentalGlideComposeApi::class)
@JvmName("GlideLazyListPreloader")
@Composable
@NonRestartableComposable
fun <T : Any> glideLazyListPreloader(
    state: LazyListState,
    data: List<T>,
    size: Size,
    numberOfItemsToPreload: Int,
    fixedVisibleItemCount: Int? = null,
    preloadRequestBuilderTransform: (T, RequestBuilder<*>) -> RequestBuilder<*>,
) = GlideLazyListPreloader(state, data, size, numberOfItemsToPreload, fixedVisibleItemCount, preloadRequestBuilderTransform)

/**
 * A null modifier becomes the empty Modifier; the default colour is the theme's onSurface at 12%
 * alpha, read from MaterialTheme during composition.
 */
@JvmName("Divider")
@Composable
@NonRestartableComposable
fun divider(
    modifier: Modifier? = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) = Divider(modifier ?: Modifier, color, thickness, startIndent)

/**
 * This is not composable; it only builds the shape from four corner sizes, in the order topStart,
 * topEnd, bottomEnd, bottomStart.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp) =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
