// Stand-in for maps-compose (com.google.maps.android.compose) over Google Maps, which is not served
// here: GoogleMap draws a plain surface and each Marker as a labelled shape (or its bitmap) at its
// place relative to the camera (Web Mercator at the camera's zoom); a marker tap reaches its onClick.
package com.google.maps.android.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.tan
import androidx.compose.animation.core.animate as animateValue
import com.google.android.gms.maps.model.Marker as MarkerModel

/** The camera of a map, observable by composition. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    /** True while [animate] moves the camera. */
    var isMoving: Boolean by mutableStateOf(false)
        private set

    /** Moves the camera by the update over durationMs (the default: a short animation). */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val from = position
        val to = update.applyTo(from)
        isMoving = true
        try {
            // Int.MAX_VALUE gives a fixed 300 ms here, where maps-compose leaves the duration to
            // the map's own default animation.
            animateValue(0f, 1f, animationSpec = tween(if (durationMs == Int.MAX_VALUE) 300 else durationMs)) { f, _ ->
                position = CameraPosition(
                    LatLng(
                        from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                        from.target.longitude + (to.target.longitude - from.target.longitude) * f
                    ),
                    from.zoom + (to.zoom - from.zoom) * f, to.tilt, to.bearing
                )
            }
            position = to
        } finally {
            isMoving = false
        }
    }
}

/**
 * Plain remember here; maps-compose uses rememberSaveable, so its camera position survives
 * activity recreation.
 */
@Composable
fun rememberCameraPositionState(key: String? = null, init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember(key) { CameraPositionState().apply(init) }

/** The position of a marker. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

class MapProperties(
    val isBuildingEnabled: Boolean = false,
    val isIndoorEnabled: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val isTrafficEnabled: Boolean = false,
    val mapStyleOptions: MapStyleOptions? = null,
    val maxZoomPreference: Float = 21.0f,
    val minZoomPreference: Float = 3.0f,
)

class MapUiSettings(
    val compassEnabled: Boolean = true,
    val indoorLevelPickerEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)

private class MapScope(val camera: CameraPositionState, val size: IntSize, val dark: Boolean)

private val LocalMapScope = staticCompositionLocalOf<MapScope?> { null }

/** A plain map: a surface (dark when a style is set) on which the content's markers are drawn. */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: (@Composable () -> Unit)? = null,
) {
    // Only whether a style is set counts: its JSON, the zoom limits, uiSettings and map gestures
    // have no effect here, unlike on a real map.
    val dark = properties.mapStyleOptions != null
    var size by remember { mutableStateOf(IntSize.Zero) }
    Box(
        modifier
            .clipToBounds()
            .background(if (dark) Color(0xFF242F3E) else Color(0xFFE8EAE0))
            .onSizeChanged { size = it }
    ) {
        CompositionLocalProvider(LocalMapScope provides MapScope(cameraPositionState, size, dark)) {
            content?.invoke()
        }
    }
}

/** A marker: its icon (or a round pin in the default hue) with its title under it. */
@Composable
fun Marker(
    state: MarkerState = remember { MarkerState() },
    icon: BitmapDescriptor? = null,
    tag: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    onClick: (MarkerModel) -> Boolean = { false },
) {
    val scope = LocalMapScope.current ?: return
    if (!visible) return
    val density = LocalDensity.current
    // Placement ignores tilt and bearing and does not wrap at ±180° longitude, both of which a
    // real map accounts for.
    val camera = scope.camera.position
    // Web Mercator: a world of 256 dp at zoom 0, doubled at each zoom level.
    val world = 256.0 * Math.pow(2.0, camera.zoom.toDouble())
    fun x(p: LatLng) = (p.longitude + 180.0) / 360.0 * world
    fun y(p: LatLng): Double {
        val lat = Math.toRadians(p.latitude)
        return (1.0 - ln(tan(lat) + 1.0 / Math.cos(lat)) / PI) / 2.0 * world
    }
    val dx = with(density) { (x(state.position) - x(camera.target)).dp.toPx() }
    val dy = with(density) { (y(state.position) - y(camera.target)).dp.toPx() }
    val iconSize = 32.dp
    val labelWidth = 96.dp
    // The pin's tip (the icon's bottom centre) sits on the point.
    val left = with(density) { labelWidth.toPx() / 2 }
    val top = with(density) { iconSize.toPx() }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .offset { IntOffset((scope.size.width / 2f + dx - left).roundToInt(), (scope.size.height / 2f + dy - top).roundToInt()) }
            .width(labelWidth)
            .clickable { onClick(MarkerModel(state.position, title, tag)) }
    ) {
        val bitmap = icon?.bitmap
        if (bitmap != null) {
            Image(bitmap.asImageBitmap(), contentDescription = title, modifier = Modifier.size(iconSize))
        } else {
            Box(
                Modifier
                    .size(iconSize)
                    .background(Color.hsv((icon?.hue ?: 0f) % 360f, 0.8f, 0.9f), CircleShape)
            )
        }
        // The title is always drawn under the pin here; a real map shows it only in an info
        // window, opened by a tap whose onClick returns false.
        if (title != null) {
            Text(
                title, fontSize = 10.sp, color = if (scope.dark) Color.White else Color.Black,
                maxLines = 1, overflow = TextOverflow.Ellipsis
            )
        }
    }
}
