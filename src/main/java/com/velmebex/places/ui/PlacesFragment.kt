/*
 * Shows the places of one city on a map, with a horizontal strip of place cards over it and a
 * bottom sheet that holds the full details of one place. The navigation arguments give a city id
 * and a starting place index, which are passed to the view model. ContentView reads the view
 * model's place list once and keeps one shared `selected` index. Marker taps, card swipes and card
 * clicks all write that index, and the map camera, the card strip and the sheet follow it. Marker
 * icons are built in coroutines by loading each category icon with Glide and drawing it onto a
 * tinted marker shape. onViewCreated makes the window draw edge to edge, and the back callback
 * puts it back before leaving.
 */
package com.velmebex.places.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.velmebex.places.R
import com.velmebex.places.viewmodel.PlacesViewModel
import theme.AppColors
import model.City
import item.PlaceItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.category.Category
import app.category.Place
import app.worldclock.ui.WorldClockTheme as AppTheme
import billing.CountryUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

class PlacesFragment : PlacesFragmentBase() {

    companion object {}

    /**
     * Map style JSON used only when the system is in dark theme; it must be assigned before
     * PlacesMap composes in dark theme, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var darkThemeMapStyle: String

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment does, not the
     * activity.
     */
    val viewModel: PlacesViewModel by viewModels()

    /**
     * Casts the host to AppCompatActivity to hide its support action bar, so a host of any other
     * type throws ClassCastException here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragments_place_details, container, false)
        val composeView = rootView.findViewById<ComposeView>(R.id.compose_view)

        // requireArguments throws if the fragment has no arguments; getInt and getLong fall back
        // to 0 when their key is absent.
        val index = requireArguments().getInt("placeIndex")

        viewModel.selectCity(
            requireArguments().getLong(City.ID),
            index
        )


        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed.
        // Because it takes over the back press, it must pop the back stack itself, after undoing
        // the decor fitting and system UI flags set in onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
            requireActivity().window?.decorView?.systemUiVisibility = 0
            // Pop the back stack
            findNavController().popBackStack()
        }

        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        // The argument index is passed in so the camera and the first selection start on that
        // place.
        composeView.setContent {
            ContentView(index)
        }


        return rootView
    }

    /**
     * Lets content draw behind transparent status and navigation bars. Status bar icons are dark
     * unless night mode is forced to MODE_NIGHT_YES, so with MODE_NIGHT_FOLLOW_SYSTEM they stay
     * dark even when the system is dark.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, requireView())
        windowInsetsController.isAppearanceLightStatusBars =
            AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES
        window.statusBarColor = Color.Transparent.toArgb()
        window.navigationBarColor = Color.Transparent.toArgb()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ContentView(index: Int) {
        // Read once and remembered, so later updates to viewModel.places do not reach this screen.
        // A null value gives an empty list, and places[index] below needs the list to hold that
        // index when this first composes.
        val places = remember {
            viewModel.places.value.orEmpty().map { it.place }
        }
        val cities by viewModel.cities.observeAsState()
        val selectedCityId by viewModel.selectedCityId.observeAsState()
        // Single source of truth for the selected place index; the map, the card strip and the
        // sheet all read it and the callbacks below write it.
        val selected = remember {
            mutableStateOf(index)
        }

        val scope = rememberCoroutineScope()
        val sheetState = rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
        )
        // The camera starts centred on the argument's place at zoom 16; later moves keep the zoom
        // and only change the centre.
        val cameraPositionState = rememberCameraPositionState {
            val place = places[index]
            position = CameraPosition.fromLatLngZoom(LatLng(place.latitude, place.longitude), 16f)
        }
        // Screen height in dp from the current configuration, applied to the map's Box so it fills
        // the screen under the sheet scaffold.
        val screenHeight = with(LocalConfiguration.current) { screenHeightDp.dp.value }

        // A peek height of 0 keeps the sheet fully hidden while collapsed; it only appears when a
        // card click expands it.
        AppTheme(content = {
            BottomSheetScaffold(
                sheetContent = {
                    PlaceDetailView(places[selected.value])
                },
                scaffoldState = sheetState,
                sheetPeekHeight = 0.dp,
            ) {
                Box(modifier = Modifier.height(screenHeight.dp)) {
                    // A marker's tag holds the place's fsqId, which is mapped back to its list
                    // index; a tag with no matching place gives -1 and is ignored.
                    PlacesMap(
                        cameraPosition = cameraPositionState,
                        placesList = places.map { PlaceItem(it) },
                        selected = selected.value,
                        onMarkerClick = { marker ->
                            val markerIndex = places.indexOfFirst { it.fsqId == marker.tag }
                            if (markerIndex >= 0) {
                                selected.value = markerIndex
                            }
                        }
                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp)
                    ) {
                        // Swiping the strip only changes the selection, while clicking a card also
                        // expands the detail sheet in a coroutine, since expand() suspends until
                        // its animation ends.
                        PlaceCardList(
                            places = places,
                            selectedPlace = selected.value,
                            cameraState = cameraPositionState,
                            onPlaceScrolled = { selected.value = it },
                            onPlaceClicked = { place ->
                                selected.value = places.indexOf(place)
                                scope.launch {
                                    sheetState.bottomSheetState.expand()
                                }
                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * A null category gets the default marker. Otherwise the colour is looked up by category id,
     * falling back to AppColors.defaultMarker, and the icon URL is prefix, then 64, then suffix,
     * so a prefix of "p/" and a suffix of ".png" give "p/64.png".
     */
    suspend fun getMarkerIcon(
        category: Category?,
        isSelected: Boolean
    ): BitmapDescriptor {
        if (category == null) {
            return BitmapDescriptorFactory.defaultMarker()
        }

        val categoryColors = getCategoryColors()
        val color = categoryColors[category.id] ?: AppColors.defaultMarker

        val imageUrl = "${category.icon?.prefix}64${category.icon?.suffix}"
        val drawable = loadDrawable(imageUrl)
        return createMarkerIcon(drawable, color.toArgb(), isSelected)
    }

    /**
     * Suspends until Glide delivers the drawable, or the error drawable (else an empty one) when
     * the load fails. Glide may run a failed request again, so only the first answer resumes.
     */
    suspend fun loadDrawable(url: String): Drawable = suspendCancellableCoroutine { continuation ->
        Glide.with(this).asDrawable().load(url).into(object : CustomTarget<Drawable>() {
            // Glide may deliver to a target more than once, so resuming only while the
            // continuation is active makes later calls no-ops instead of throwing.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (continuation.isActive) continuation.resume(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (continuation.isActive) continuation.resume(errorDrawable ?: ColorDrawable())
            }
        })
    }

    /**
     * Draws the category icon over a tinted marker shape and returns it as a map bitmap; the
     * selected shape uses a different drawable from the plain one.
     */
    private fun createMarkerIcon(
        iconDrawable: Drawable,
        color: Int,
        isSelected: Boolean
    ): BitmapDescriptor {
        val markerShapeId =
            if (isSelected) R.drawable.ic_marker_shape_selected else R.drawable.ic_marker_shape_not_selected

        val context = requireContext()


        val background = ContextCompat.getDrawable(context, markerShapeId)
        // mutate() gives this drawable its own state, so setTint does not recolour other markers
        // that load the same shape resource. The !! throws if the resource cannot be loaded.
        val markerShape = DrawableCompat.wrap(background!!).mutate()
        markerShape.setTint(color)

        val intrinsicWidth = markerShape.intrinsicWidth
        val intrinsicHeight = markerShape.intrinsicHeight
        markerShape.setBounds(0, 0, intrinsicWidth, intrinsicHeight)


        // Fixed pixel offsets of the icon's top-left corner inside the shape for an unselected
        // marker.
        val defaultX = 30
        val defaultY = 20
        // Selected markers are larger, so the icon is shifted further into the shape
        val defaultHeight = if (isSelected)
            CountryUtils.dpToPx(context, 18f).toInt()
        else
            0
        // For an unselected marker defaultHeight is 0, so a 64x64 icon gets bounds (30, 20, 94,
        // 84). If dpToPx returned 54, additionalX is 27 and the bounds become (57, 47, 130, 120),
        // so the icon is also stretched from 64 to 73 pixels on each side.
        val additionalX = (defaultHeight.toFloat() / 2f).toInt()
        val leftX = defaultX + additionalX
        val topY = defaultY + additionalX
        val rightX = iconDrawable.intrinsicWidth + defaultX + (defaultHeight.toFloat() / 1.5f).toInt()
        val bottomY = iconDrawable.intrinsicHeight + defaultY + (defaultHeight / 1.5f).toInt()

        iconDrawable.setBounds(leftX, topY, rightX, bottomY)


        // The bitmap has the shape's intrinsic size, so any part of the icon whose bounds fall
        // outside it is cut off.
        val markerShapeBitmap = Bitmap.createBitmap(
            markerShape.intrinsicWidth,
            markerShape.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(markerShapeBitmap)

        // The shape is drawn first so the icon is painted on top of it.
        markerShape.draw(canvas)
        iconDrawable.draw(canvas)




        return BitmapDescriptorFactory.fromBitmap(markerShapeBitmap)
    }

    /**
     * Sheet content: the same header shown on the cards, followed by the contact links, in one
     * scrollable column.
     */
    @Composable
    fun PlaceDetailView(place: Place) {
        LazyColumn(
            modifier = Modifier
                .padding(bottom = 2.dp)
        ) {
            item {
                PlaceDetailHeader(place)
            }
            item {
                ContactsView(place)
            }
        }
    }

    @Composable
    fun PlacesMap(
        cameraPosition: CameraPositionState,
        placesList: List<PlaceItem>,
        selected: Int,
        onMarkerClick: (Marker) -> Unit,
    ) {
        // Restarts whenever the selected index changes, cancelling any camera animation still
        // running and moving the centre to the new place without changing the zoom.
        LaunchedEffect(selected) {
            val place = placesList[selected].place
            cameraPosition.animate(
                CameraUpdateFactory.newLatLng(LatLng(place.latitude, place.longitude))
            )
        }

        // The custom style is applied only in dark theme; in light theme null keeps the default
        // map look. Indoor level picker, location button and zoom controls are turned off.
        GoogleMap(
            modifier = Modifier
                .fillMaxSize(),
            cameraPositionState = cameraPosition,
            properties = MapProperties(
                mapStyleOptions = if (isSystemInDarkTheme()) MapStyleOptions(darkThemeMapStyle) else null
            ),
            uiSettings = MapUiSettings(
                indoorLevelPickerEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false
            ),
            content = {
                placesList.forEach { item ->
                    PlaceMarker(
                        item.place,
                        item == placesList[selected],
                        onClick = onMarkerClick
                    )
                }
            }
        )

    }

    @Composable
    fun PlaceMarker(
        place: Place,
        selected: Boolean,
        onClick: (Marker) -> Unit
    ) {

        // Shows the default marker until the coroutine below has loaded and built the category
        // icon.
        val icon = remember {
            mutableStateOf(BitmapDescriptorFactory.defaultMarker())
        }

        // Runs again whenever the selected flag changes, so the icon reflects the selected flag
        // at that time.
        LaunchedEffect(selected) {
            icon.value = getMarkerIcon(place.category, selected)
        }

        // Remembered per onClick so the Marker gets the same lambda across recompositions.
        // Returning true marks the click as consumed, which stops the map's default centring and
        // info window so the selection logic controls the camera.
        val markerClick = remember(onClick) {
            { marker: Marker ->
                onClick(marker)
                true
            }
        }

        // The tag carries fsqId so the click handler can find the place again.
        com.google.maps.android.compose.Marker(
            state = MarkerState(position = LatLng(place.latitude, place.longitude)),
            icon = icon.value,
            tag = place.fsqId,
            title = place.name,
            onClick = markerClick,
        )
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PlaceCardList(
        places: List<Place>,
        selectedPlace: Int,
        cameraState: CameraPositionState,
        onPlaceScrolled: (Int) -> Unit,
        onPlaceClicked: (Place) -> Unit,
    ) {

        // The list starts scrolled to the selected card, so the first composition needs no
        // programmatic scroll.
        val listState = rememberLazyListState(selectedPlace)
        // Set while the list is scrolled in code, so that scroll is not reported back as a user
        // swipe.
        val programmaticScrollInProgress = remember { mutableStateOf(false) }
        // Lets the long-running collector below compare with the latest selection without
        // restarting it.
        val currentSelectedPlace by rememberUpdatedState(selectedPlace)

        // Snapping makes a fling settle on a single card, whose index then becomes the selection.
        val flingBehavior = rememberSnapFlingBehavior(listState)

        // Listen to scroll changes and update the selectedPlace
        LaunchedEffect(true) {
            // snapshotFlow re-reads the visible items whenever layout changes and emits only when
            // the dominant index changes. An index is reported only if it is non-null, not caused
            // by a programmatic scroll, different from the current selection, and the camera is
            // not moving, which keeps the camera animation after a marker tap from feeding a stale
            // index back.
            snapshotFlow {
                computeVisibleIndex(listState.layoutInfo.visibleItemsInfo)
            }.collect { index ->
                if (index != null &&
                    !programmaticScrollInProgress.value &&
                    index != currentSelectedPlace &&
                    !cameraState.isMoving
                ) {
                    onPlaceScrolled(index)
                }
            }
        }

        // Scroll the list when the selectedPlace parameter changes programmatically
        LaunchedEffect(selectedPlace) {
            // When a marker tap changes the selection, the strip jumps to that card without
            // animation; if that card already dominates the view, nothing is scrolled. The flag
            // stays true for the whole suspended scrollToItem call.
            if (computeVisibleIndex(listState.layoutInfo.visibleItemsInfo) != selectedPlace) {
                programmaticScrollInProgress.value = true
                listState.scrollToItem(selectedPlace)
                programmaticScrollInProgress.value = false
            }
        }

        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            flingBehavior = flingBehavior
        ) {
            // One fixed-width card per place, in the same order as the list, so card index equals
            // place index.
            items(places) { place ->
                PlaceCard(
                    currentPlace = place,
                    onPlaceClicked = onPlaceClicked
                )
            }
        }
    }

    // Index of the item with the largest visible extent
    private fun computeVisibleIndex(layoutInfo: List<LazyListItemInfo>): Int? =
        layoutInfo.associate {
            // The score is size minus the absolute offset. With items 2 (offset -100, size 340)
            // and 3 (offset 244, size 340), the scores are 240 and 96, so 2 is returned. An empty
            // list gives null, and on a tie maxByOrNull keeps the first item.
            it.index to it.size - abs(it.offset)
        }.entries.maxByOrNull {
            it.value
        }?.key

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun PlaceCard(
        currentPlace: Place,
        onPlaceClicked: (Place) -> Unit,
    ) {

        // Every card is 340dp wide; a click passes its place up to the caller.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .width(340.dp),
            onClick = {
                onPlaceClicked(currentPlace)
            },
            shape = RoundedCornerShape(18.dp),
            elevation = 4.dp,
            content = {
                PlaceDetailHeader(currentPlace)
            }
        )


    }

    /**
     * The left half is a 150dp column holding name and distance, then a description or tip, then
     * the rating; the photo card takes the right side.
     */
    @Composable
    fun PlaceDetailHeader(
        currentPlace: Place,
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp, end = 4.dp, bottom = 0.dp)
                        .fillMaxWidth(0.5f)
                        .height(150.dp),
                    verticalArrangement = Arrangement.SpaceAround
                ) {
                    Column {
                        Text(
                            text = currentPlace.name ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        )
                        DistanceText(distance = currentPlace.formattedDistance)
                    }
                    // A non-empty description wins; otherwise the place's suitableTip is shown if
                    // present, and when neither exists that slot stays empty.
                    if (currentPlace.description.isNullOrEmpty()) {
                        currentPlace.suitableTip?.let {
                            TipView(
                                modifier = Modifier
                                    .width(IntrinsicSize.Max)
                                    .height(IntrinsicSize.Min),
                                tip = it
                            )
                        }
                    } else {
                        // Reaching this branch means description was non-null and non-empty at the
                        // check above.
                        DescriptionLabel(
                            currentPlace.description!!
                        )
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When stats is null the rating count is shown as 0.
                        RatingView(
                            currentPlace.rating,
                            currentPlace.stats?.totalRatings ?: 0
                        )
                    }
                }
                Card(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                        .clip(RoundedCornerShape(16.dp)),
                    elevation = 4.dp,
                    content = {
                        PlaceDetailPhoto(currentPlace)
                    }
                )
            }
        }

    }

    /**
     * Contact links are capped at 200dp high; Instagram gets its intent built here, while Facebook
     * and Twitter open through their own helpers.
     */
    @Composable
    fun ContactsView(place: Place) {
        ContactsContent(
            modifier = Modifier
                .heightIn(max = 200.dp),
            title = stringResource(id = R.string.contact),
            content = {
                ContactLinks(
                    place = place,
                    onFacebookClick = { openFacebookProfile(it) },
                    onInstagramClick = { requireContext().startActivity(createInstagramIntent(it)) },
                    onTwitterClick = { openTwitterProfile(it) }
                )
            }
        )
    }


    private fun openTwitterProfile(placeLink: String) {
        val intent = try {
            val pm: PackageManager = requireContext().packageManager
            pm.getPackageInfo("com.twitter.android", 0)
            Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$placeLink"))
        } catch (e: Exception) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://twitter.com/$placeLink")
            )
        }

        requireContext().startActivity(intent)
    }

    /**
     * The same instagram.com/_u/ URI is used both ways. getPackageInfo throws
     * NameNotFoundException instead of returning null when the app is missing, so the package is
     * pinned only when the app is installed; otherwise the intent is left open to any handler,
     * such as a browser.
     */
    private fun createInstagramIntent(placeLink: String): Intent {
        // Create the intent first
        val shareIntent = Intent(Intent.ACTION_VIEW)
        val uri = "http://instagram.com/_u/$placeLink"

        // check if the Instagram app is installed on the phone
        try {
            if (requireContext().packageManager.getPackageInfo(
                    "com.instagram.android",
                    0
                ) != null
            ) {
                shareIntent.data = Uri.parse(uri)
                shareIntent.setPackage("com.instagram.android")
                return shareIntent
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Instagram app not installed, fall back to the browser
        }

        shareIntent.data = Uri.parse(uri)
        return shareIntent
    }

    private fun openFacebookProfile(placeLink: String) {
        val intent = try {
            Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/$placeLink"))
        } catch (e: Exception) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/$placeLink")
            )
        }

        requireContext().startActivity(intent)


    }

}
