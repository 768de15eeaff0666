package com.velmebex.places.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.category.Category
import app.category.Place
import app.category.Tip
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.velmebex.places.R

// Kotlin forms of the place components that PlacesFragment calls: the Java statics of
// PlaceComponentsKt with the current composer, and the pieces its card and sheet use.

/** A quoted tip (PlaceComponentsKt.TipView). */
@Composable
fun TipView(modifier: Modifier = Modifier, tip: Tip, imageSize: ImageSize = ImageSize.SMALL) {
    PlaceComponentsKt.TipView(modifier, tip, imageSize, currentComposer, 0, 0)
}

/** Description text at its default size (PlaceComponentsKt.DescriptionLabel). */
@Composable
fun DescriptionLabel(description: String) {
    PlaceComponentsKt.DescriptionLabel(description, 0L, currentComposer, 0, 2)
}

/** The small rating bar with the rating and the count (PlaceComponentsKt.RatingView). */
@Composable
fun RatingView(rating: Double, count: Int) {
    PlaceComponentsKt.RatingView(rating, count, IconSize.SMALL, currentComposer, 0, 4)
}

/** A pin and the distance from the city centre (PlaceComponentsKt.DistanceFromCenter). */
@Composable
fun DistanceText(distance: String) {
    PlaceComponentsKt.DistanceFromCenter(Modifier, distance, currentComposer, 0, 1)
}

/** A titled section (PlaceComponentsKt.SectionView). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContactsContent(modifier: Modifier = Modifier, title: String, content: @Composable () -> Unit) {
    PlaceComponentsKt.SectionView(modifier, title, content as (Composer, Int) -> Unit, currentComposer, 0, 0)
}

/**
 * The place's phone and website, and a round icon for each of its social accounts, which opens it
 * through the matching callback.
 */
@Composable
fun ContactLinks(
    place: Place,
    onFacebookClick: (String) -> Unit,
    onInstagramClick: (String) -> Unit,
    onTwitterClick: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        place.tel?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 14.sp) }
        place.website?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 14.sp, color = Color(0xFF1565C0)) }
        val social = place.socialMedia
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            social?.facebookId?.takeIf { it.isNotEmpty() }?.let {
                ContactIcon(R.drawable.ic_contact_facebook) { onFacebookClick(it) }
            }
            social?.instagram?.takeIf { it.isNotEmpty() }?.let {
                ContactIcon(R.drawable.ic_contact_instagram) { onInstagramClick(it) }
            }
            social?.twitter?.takeIf { it.isNotEmpty() }?.let {
                ContactIcon(R.drawable.ic_contact_twitter) { onTwitterClick(it) }
            }
        }
    }
}

@Composable
private fun ContactIcon(icon: Int, onClick: () -> Unit) {
    PlaceComponentsKt.ContactIcon(painterResource(icon), onClick, currentComposer, 0)
}

/** The place's main photo, cropped to the card's photo area. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PlaceDetailPhoto(place: Place) {
    GlideImage(
        model = place.mainPhotoUrl,
        contentDescription = place.name,
        modifier = Modifier.fillMaxWidth().height(150.dp),
        contentScale = ContentScale.Crop,
    )
}

/** The chip colours by category id (PlaceComponentsKt's table). */
fun getCategoryColors(): Map<Int, Color> =
    PlaceComponentsKt.accessCategoryColors().mapValues { Color(it.value.unboxImpl().toULong()) }

/** The place's first category, which its marker shows. */
val Place.category: Category?
    get() = categories?.firstOrNull()
