package com.velmebex.places.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velmebex.places.R

/**
 * Composable contents shared by the place components.
 */
object PlaceComposableSingletons {
    /** The map toolbar's back button content: a back arrow. */
    val backIconContent: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_back_arrow), "back", Modifier.padding(12.dp))
    }
}
