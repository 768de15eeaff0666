/*
 * Shows one city's detail screen: its photo with colours taken from it, name and local time,
 * weather, a wiki summary, local currency, a clock and a list of nearby places, plus a rewarded ad
 * that unlocks those places. onViewCreated reads the city by the id in the arguments, builds a
 * DetailsPresenter that calls back into the DetailsView methods here, and wires the buttons. Two
 * DetailsViewModel LiveData streams drive the places list and its premium overlay. The rewarded
 * flag, the loaded ad and its pending reward are shared between the ad callbacks and those
 * observers. Every view is looked up through findViewCached, so lookups only work between view
 * creation and onDestroyView, which empties the cache.
 */
package com.velmebex.details

import app.ui.adapter.PlacesAdapter
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextClock
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import colors.PhotoColors
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.velmebex.details.gallery.GalleryActivity
import com.velmebex.uicomponents.helpers.ProgressButton
import app.migrations.AppDatabase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.City
import model.Photo
import model.Resource
import model.CityEntity as WeatherInfo
import model.WikiEntry
import app.paywall.PaywallSheet
import app.paywall.PaywallViewUtils
import app.category.Place
import app.repository.CityRepository
import retrofit2.Retrofit
import app.settings.AppSettings
import timber.log.Timber
import utils.AppUtils
import billing.BottomNavColorHandler
import billing.TimeFormatUtils

/**
 * Implements DetailsView so the presenter can push each loaded piece of data back into the screen
 * through the overrides below.
 */
class DetailsFragment : DetailsFragmentBase(), DetailsView {

    /**
     * These four must be assigned before onViewCreated runs, because it hands them to
     * DetailsPresenter; reading one unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var retrofit: Retrofit
    lateinit var weatherRetrofit: Retrofit
    lateinit var unsplashRetrofit: Retrofit
    lateinit var cityRepository: CityRepository

    /**
     * Set in onViewCreated from the first available locale whose country matches the city's
     * country code; null makes showCurrency hide the currency text and label.
     */
    private var selectedCurrency: Currency? = null
    /**
     * Created in onViewCreated, so callbacks that use it, such as the dominant-colour step in
     * updatePhoto, must not run before the view exists.
     */
    private lateinit var presenter: DetailsPresenter
    private var currentCity: City? = null
    /**
     * Holds a loaded ad until it is shown; it is cleared when the ad is dismissed, and loadAds
     * then fetches the next one.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Once true, every later retrievePlaceForCity asks for a refresh, and DetailsUiState.Loaded no
     * longer brings back the premium overlay.
     */
    private var rewarded = false
    /**
     * Holds the reward reported while the ad is on screen; it is acted on only after the ad is
     * dismissed.
     */
    private var rewardItem: RewardItem? = null

    // Set once the user navigates to a place, so the action bar is not shown again on the way out
    private var navigatedAway = false

    /**
     * Lazy, so requireContext is not called until analytics is first used, which happens after the
     * fragment is attached.
     */
    private val analyticsLazy = lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val viewModelLazy = viewModels<DetailsViewModel>()
    val detailsViewModel: DetailsViewModel get() = viewModelLazy.value
    private val firebaseAnalytics: FirebaseAnalytics get() = analyticsLazy.value

    /**
     * With a timezone id, formats the current time in that zone; without one, shows the no-data
     * text.
     */
    override fun showTitleAndTime(name: String, countryName: String, timezone: String?) {

        if (timezone != null) {
            format = AppSettings.getTimeFormat()
            format.timeZone = TimeZone.getTimeZone(timezone)
            // The double-bang throws if the view has not been created yet.
            findViewCached<TextView>(R.id.timeText)!!.text =
                    AppSettings.getTimeFormat().apply { timeZone = TimeZone.getTimeZone(timezone) }.format(
                        Date()
                    )
        } else findViewCached<TextView>(R.id.timeText)?.text = getString(R.string.no_data)

        findViewCached<CollapsingToolbarLayout>(R.id.toolbarLayout)!!.title =
                String.format("", name, countryName)

    }

    /**
     * Stored under "dtTimezone" and read back by getCityId; if the preferences are null, nothing
     * is written.
     */
    override fun setCityId(cityId: Long) {
        AppUtils.getPreferences(context)?.edit()?.apply {
            putLong("dtTimezone", cityId)
            apply()
        }
    }

    /**
     * Stored under "dtPhoto", the key that getStartTime reads.
     */
    override fun setSelectedId(timezoneId: Long) {
        AppUtils.getPreferences(context)?.edit()?.apply {
            putLong("dtPhoto", timezoneId)
            apply()
        }
    }

    /**
     * Returns -1 when the preferences are null or the key was never written.
     */
    override fun getCityId(): Long = AppUtils.getPreferences(context)?.getLong(
        "dtTimezone",
        -1
    ) ?: -1

    override fun setTimestamp(timestamp: Long) {
        AppUtils.getPreferences(context)?.edit()?.apply {
            putLong("dtAcquisition", timestamp)
            apply()
        }
    }

    /**
     * Reads back the value written by setTimestamp, or -1 if there is none.
     */
    override fun getTimestamp(): Long = AppUtils.getPreferences(context)?.getLong(
        "dtAcquisition",
        -1
    ) ?: -1

    override fun getStartTime(): Long = AppUtils.getPreferences(context)?.getLong(
        "dtPhoto",
        -1
    ) ?: -1

    /**
     * Does nothing while the fragment has no activity; the dialog has a single OK button that
     * calls listener.
     */
    override fun showDialog(
        @StringRes title: Int,
        @StringRes description: Int,
        listener: DialogInterface.OnClickListener
    ) {
        activity?.let {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(title)
                    .setMessage(description)
                    .setPositiveButton(android.R.string.ok, listener)
                    .show()
        }

    }

    /**
     * A null entry hides the description, share button and wiki title. A non-null entry shows them
     * and renders the description as HTML; a null description keeps whatever text was there
     * before.
     */
    override fun showDetails(details: WikiEntry?) {
        details?.let {
            findViewCached<TextView>(R.id.description)?.visibility = View.VISIBLE
            findViewCached<Button>(R.id.shareButton)?.visibility = View.VISIBLE
            findViewCached<TextView>(R.id.wikiTitle)?.visibility = View.VISIBLE
            it.description?.let { find ->
                findViewCached<TextView>(R.id.description)?.text = HtmlCompat.fromHtml(
                    find,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        } ?: run {
            findViewCached<TextView>(R.id.description)?.visibility = View.GONE
            findViewCached<Button>(R.id.shareButton)?.visibility = View.GONE
            findViewCached<TextView>(R.id.wikiTitle)?.visibility = View.GONE

        }
    }

    /**
     * A null weatherInfo leaves every weather view unchanged. first() throws if the weather list
     * is empty.
     */
    override fun showWeatherInfo(weatherInfo: WeatherInfo?) {
        weatherInfo?.let {
            val city = AppSettings.getTemperatureUnit() ?: AppUtils.getDefaultTemperatureUnit()
            // The speed unit is picked by the default locale's country code: imperial when it is
            // in this array, metric otherwise.
            val speedUnit = if (arrayOf(
                    "",
                    "",
                    "MM"
                ).contains(
                        Locale.getDefault().country
                )
            )
                AppUtils.getImperialSpeedUnit() else
                AppUtils.getMetricSpeedUnit()

            findViewCached<TextView>(R.id.tempText)?.text = String.format("", it.weatherInfo.temp)
            findViewCached<TextView>(R.id.cityText)?.text = city
            findViewCached<TextView>(R.id.minTemp)?.text =
                    String.format("", it.weatherInfo.temp_min)
            findViewCached<TextView>(R.id.maxTemp)?.text =
                    String.format("", it.weatherInfo.temp_max)
            findViewCached<TextView>(R.id.descriptionWeather)?.text =
                    it.weather.first()?.description?.capitalize()
            // The drawable is found by name in the mipmap resources, so an icon value x resolves
            // to the resource weather_x.
            findViewCached<ImageView>(R.id.iconImage)?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    resources.getIdentifier(
                        String.format(
                            "weather_%s",
                            it.weather.first()?.icon
                        ),
                        "mipmap",
                        context?.packageName
                    )
                )
            )
            // %.0f rounds to a whole number, so a pressure of 1013.6 shows as "1014mbar".
            findViewCached<TextView>(R.id.pressureText)?.text =
                    String.format("%.0fmbar", it.weatherInfo.pressure)
            findViewCached<TextView>(R.id.humidityText)?.text =
                    String.format("", it.weatherInfo.humidity)
            findViewCached<TextView>(R.id.windText)?.text =
                    String.format(
                        "",
                        it.wind.speed,
                        speedUnit
                    )

        }
    }

    /**
     * Updates only when both dates are present; each is formatted as a short time in the default
     * locale.
     */
    override fun showDateRange(start: Date?, end: Date?) {

        if (start != null && end != null) {
            findViewCached<TextView>(R.id.startTime)?.let {
                it.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(start)
            }
            findViewCached<TextView>(R.id.endTime)?.let {
                it.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(end)
            }
        }
    }

    /**
     * Shows the photo and its credit, then colours the screen. Stored colours are reused when both
     * are positive and night mode is off; otherwise the bitmap is loaded again, its colours are
     * extracted and saved, and they are applied.
     */
    override fun updatePhoto(photo: Photo, tempCity: City) {
        activity?.let {
            // The same request builder is reused below for a second load into a bitmap target.
            val requestManager = Glide.with(this@DetailsFragment).asBitmap().load(photo.photoUrl)
            requestManager.into(findViewCached<ImageView>(R.id.photoImage)!!)
            findViewCached<TextView>(R.id.photoCredit)?.let { text ->
                text.text = String.format(getString(R.string.photo_credit), photo.authorName)
            }

            if (photo.mainColor <= 0 ||
                photo.textColor <= 0 ||
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            ) {
                requestManager.into(object : SimpleTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Extracts the dominant and secondary colours from the loaded bitmap and
                        // hands them back in data.
                        presenter.getDominantColor(requireContext(), resource) { data ->
                            val realm = AppDatabase.getRealm()
                            // Opens a transaction only if none is open. The commit below then
                            // closes whichever transaction is open, including one that was already
                            // running.
                            if (!realm.isInTransaction) {
                                realm.beginTransaction()
                            }
                            photo.mainColor = data.dominantColor
                            photo.textColor = data.secondaryColor
                            // The city is pointed at the stored copy of the photo, and the city is
                            // then written or updated as well.
                            tempCity.photo = realm.copyToRealm(photo)
                            realm.insertOrUpdate(tempCity)
                            if (realm.isInTransaction) {
                                realm.commitTransaction()
                            }
                            // The colour callback can arrive after the fragment has detached, and
                            // applyPhotoColors needs a context. In night mode the colours are
                            // saved but not applied.
                            if (isAdded && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
                                applyPhotoColors(data)
                            }
                        }
                    }

                })
            } else applyPhotoColors(
                PhotoColors(
                    photo.mainColor,
                    Color.WHITE,
                    photo.textColor
                )
            )
        }
    }


    override fun showPhoto(photo: Photo, selectedCity: City) = updatePhoto(photo, selectedCity)

    // The screen keeps no end time.
    override fun getEndTime(): Long = -1

    /**
     * A null temperature shows the no-data text; otherwise the value goes through
     * AppUtils.formatDecimal.
     */
    override fun showTemperature(temperature: Double?) {
        findViewCached<TextView>(R.id.temperature)?.apply {
            text = temperature?.run {
                AppUtils.formatDecimal(
                    this
                )
            } ?: getString(R.string.no_data)
        }
    }

    /**
     * The order matters: the presenter must exist before loadCityDetails, and the currency search
     * must finish before showCurrency. The view from onCreateView is already attached to the
     * fragment here, so findViewCached works.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBar)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Premium users never request a rewarded ad, so rewardedAd stays null for them.
        if (!AppSettings.isPremium()) {
            loadAds()
        }

        val collapse = findViewCached<CollapsingToolbarLayout>(R.id.toolbarLayout)!!
        collapse.setCollapsedTitleTextColor(Color.WHITE)
        collapse.setExpandedTitleColor(Color.WHITE)

        // Keep the app bar elevated on every offset change
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            val rate = 20f
            ViewCompat.setElevation(appBarLayout, rate)
        })

        // Receives the fragment's lifecycleScope, so coroutines the presenter starts there are
        // cancelled when the fragment is destroyed.
        presenter = DetailsPresenter(
            this,
            cityRepository,
            lifecycleScope,
            retrofit,
            weatherRetrofit,
            unsplashRetrofit,
            FirebaseAnalytics.getInstance(
                requireActivity()
            )
        )
        // requireArguments throws if no arguments were passed, and the double-bang throws if no
        // city matches the id.
        val tempCity = presenter.getCity(
            requireArguments().getLong(
                City.ID
            )
        )!!
        currentCity = tempCity

        FirebaseCrashlytics.getInstance().setCustomKey(
            "City", tempCity.toString()
        )

        findViewCached<Button>(R.id.shareButton)!!.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(String.format("https://%s", tempCity.wikiInfo?.wikipediaUrl))
                )
            )
        }

        // Currency.getInstance throws IllegalArgumentException for a locale whose country has no
        // supported currency; that ends the search with a null currency. If no locale matches, the
        // currency also stays null.
        try {
            for (locale in Locale.getAvailableLocales()) {
                if (locale.country == tempCity.countryCode) {
                    selectedCurrency = Currency.getInstance(locale)
                    break
                }
            }

        } catch (illegalEx: IllegalArgumentException) {
            illegalEx.printStackTrace()
            selectedCurrency = null
        }


        // Tapping the photo opens the gallery for this city, passing its identifierName under
        // City.NAME.
        findViewCached<ImageView>(R.id.photoImage)!!.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    GalleryActivity::class.java
                ).apply {
                    putExtra(City.NAME, tempCity.identifierName)
                })
        }



        // The clock uses the city's timezone id. In the 12-hour pattern, the characters at indexes
        // 3 to 5 are drawn at 24dp, since the span runs from 3 up to but not including 6.
        findViewCached<TextClock>(R.id.clock)!!.let {
            it.timeZone = tempCity.timezoneInfo?.timezoneId
            val format12Hours = TimeFormatUtils.getTwelveHourPattern()
            val format12Text = SpannableString(format12Hours)
            format12Text.setSpan(
                AbsoluteSizeSpan(
                    24,
                    true
                ), 3, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.format12Hour = format12Text

        }

        // A horizontal list that shows no overscroll effect.
        findViewCached<RecyclerView>(R.id.placesRecycler)!!.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = linearLayoutManager
        }

        // Starts loading; the results come back through the DetailsView overrides such as
        // showWeatherInfo and showPhoto.
        presenter.loadCityDetails(
            tempCity,
            requireContext()
        )
        showCurrency()

        setupButtons(
            tempCity,
            view
        )
        presenter.logCitySelected(
            tempCity
        )
        // Unlocked places force a refresh from the start; otherwise refresh depends on rewarded,
        // which is false at this point.
        retrievePlaceForCity(
            tempCity,
            AppSettings.isPlacesUnlocked()
        )

        // The observers are attached after the fetch is launched. LiveData hands a newly active
        // observer its latest value, so a result posted in between is still shown.
        observePlaces()
        observeOverlay()
        setupWatchAdButtons()

        findViewCached<RecyclerView>(R.id.photosRecycler)!!.let {
            it.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }

        // Uses currentCity, which was set a few steps above to the same city.
        findViewCached<TextView>(R.id.aboutText)!!.text =
                String.format(getString(R.string.about_city, currentCity?.name))

    }

    /**
     * Sets the title colours at once, then animates the status bar, the bottom navigation, the
     * labels and the buttons from the theme colours to the photo colours over 500 ms.
     */
    override fun applyPhotoColors(data: PhotoColors) {
        val primary1 =
            ContextCompat.getColor(
                requireContext(),
                DetailsColorIds.colorPrimaryDark
            )
        val primary2 = ContextCompat.getColor(requireContext(), DetailsColorIds.colorPrimary)
        findViewCached<CollapsingToolbarLayout>(R.id.toolbarLayout)!!.apply {
            setCollapsedTitleTextColor(
                data.titleColor
            )
            setExpandedTitleColor(data.titleColor)
        }
        // The animated fraction runs from 0 to 1 and is used as the blend ratio: at 0.5 each
        // channel is halfway between the theme colour and the photo colour.
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            addUpdateListener {
                // Update frames can keep arriving after the fragment leaves; the isAdded check
                // stops them from reaching requireActivity and requireContext.
                if (isAdded) {
                    val fraction = it.animatedFraction
                    val mainColor = blendColors(
                        primary1,
                        data.dominantColor,
                        fraction
                    )
                    requireActivity().window.statusBarColor = mainColor
                    val baseColor = ContextCompat.getColor(requireContext(), DetailsColorIds.bottomNavBarColor)
                    val hslColor = FloatArray(3)
                    ColorUtils.colorToHSL(data.dominantColor, hslColor)
                    // Raises the HSL lightness by 0.15, so a dominant colour at lightness 0.40
                    // gives a lighter colour at 0.55 for the selected nav item.
                    hslColor[2] = hslColor[2] + 0.15f
                    val lighterColor = ColorUtils.HSLToColor(hslColor)
                    (activity as? BottomNavColorHandler)?.setBottomNavColors(
                        blendColors(baseColor, data.secondaryColor, fraction),
                        blendColors(
                            baseColor,
                            lighterColor,
                            fraction
                        ),
                        data.dominantColor
                    )
                    val secondary = blendColors(
                        primary2,
                        data.dominantColor,
                        fraction
                    )
                    // Every view in this list must exist; the double-bang in the loop throws on
                    // the first one that is missing.
                    arrayOf<TextView?>(
                        findViewCached(R.id.aboutText),
                        findViewCached(R.id.wikiTitle),
                        findViewCached(R.id.descriptionText),
                        findViewCached(R.id.timeTitle),
                        findViewCached(R.id.titleText),
                        findViewCached(R.id.weatherText),
                        findViewCached(R.id.windTitle),
                        findViewCached(R.id.currencyLabel),
                        findViewCached(R.id.see_more_button)
                    ).forEach {
                        it!!.setTextColor(
                            secondary
                        )
                    }
                    findViewCached<CollapsingToolbarLayout>(R.id.toolbarLayout)!!.apply {
                        setBackgroundColor(
                            secondary
                        )
                        setContentScrimColor(
                            secondary
                        )
                    }
                    findViewCached<FloatingActionMenu>(R.id.fabMenu)?.apply {
                        menuButtonColorNormal = secondary
                        menuButtonColorPressed = secondary
                    }
                    findViewCached<Button>(R.id.shareButton)!!.setBackgroundColor(
                        secondary
                    )
                    findViewCached<MaterialButton>(R.id.watchAdButton)!!.setBackgroundColor(
                        secondary
                    )
                }
            }
            duration = 500
        }.start()

    }

    /**
     * With a currency, fills the text from its display name and code; without one, hides both the
     * text and its label.
     */
    override fun showCurrency() {
        selectedCurrency?.let {
            findViewCached<TextView>(R.id.currencyText)!!.text =
                    String.format("", it.displayName, it.currencyCode)
        } ?: run {
            findViewCached<TextView>(R.id.currencyText)!!.visibility = View.GONE
            findViewCached<TextView>(R.id.currencyLabel)!!.visibility = View.GONE
        }
    }

    /**
     * Sets up the icon animation of the floating menu and routes the map, gallery and close
     * buttons through one click listener chosen by view id.
     */
    override fun setupButtons(tempCity: City, view: View) {
        (findViewCached<FloatingActionMenu>(R.id.fabMenu) as FloatingActionMenu).apply {
            animateFabIcon(this)
            val listener = View.OnClickListener {
                when (it.id) {
                    R.id.fabMap -> {
                        // Open the city location in an external app
                        val uri = Uri.parse("" + tempCity.lat + "," + tempCity.lng + "" + tempCity.identifierName.replace(" ", "+") + "")
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } catch (noPackage: ActivityNotFoundException) {
                            Snackbar.make(view, getString(R.string.no_app), Snackbar.LENGTH_SHORT).show()
                        }

                    }
                    R.id.fabGallery -> {
                        startActivity(
                            Intent(
                                activity,
                                GalleryActivity::class.java
                            ).apply {
                                putExtra(City.NAME, tempCity.identifierName)
                            })

                    }
                    R.id.fabClose -> {
                        // Stores the city's name and country before leaving the screen through the
                        // back action.
                        presenter.storeCity(
                            tempCity.identifierName,
                            tempCity.countryName
                        )
                        requireActivity().onBackPressed()
                    }
                }

            }

            findViewCached<TextView>(R.id.see_more_button)!!.setOnClickListener {
                // Opens the first place, index 0, as unlocked; the city id falls back to 0 when
                // there is no current city.
                openPlace(false, 0, currentCity?.cityId ?: 0L)
            }
            view.findViewById<FloatingActionButton>(R.id.fabMap).setOnClickListener(listener)
            view.findViewById<FloatingActionButton>(R.id.fabGallery).setOnClickListener(listener)
            view.findViewById<FloatingActionButton>(R.id.fabClose).setOnClickListener(listener)

        }

    }

    /**
     * Launched in the fragment's lifecycleScope. The view model is asked to refresh when the
     * caller asks for it or after a reward has been earned.
     */
    fun retrievePlaceForCity(city: City, refresh: Boolean) {
        lifecycleScope.launch { detailsViewModel.fetchPlacesForCity(city, refresh || rewarded) }
    }

    override fun showPlaces(places: List<Place>?) {
        if (places != null) {
            findViewCached<RecyclerView>(R.id.placesRecycler)?.let {
                // At most the first 10 places are shown. Each tap passes the place index and its
                // locked state to openPlace.
                it.adapter = PlacesAdapter(places.take(10), requireContext()) { placeIndex: Int, locked: Boolean ->
                    openPlace(locked, placeIndex, currentCity?.cityId ?: 0L)
                }
            }
        }
    }

    // Locked places ask for an ad or the premium offer, unlocked ones open through the deep link
    private fun openPlace(locked: Boolean, placeIndex: Int, cityId: Long) {
        if (!locked) {
            navigatedAway = true
            findNavController().navigate(Uri.parse("worldclock://places/$cityId/$placeIndex"))
        } else {
            // The dialog offers both ways to unlock: watching an ad through watchAdAction, or the
            // paywall through promoAction.
            MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.places_locked_title)
                    .setMessage(R.string.places_locked_message)
                    .setPositiveButton(R.string.watch_ad) { _, _ -> watchAdAction() }
                    .setNegativeButton(R.string.go_premium) { _, _ -> promoAction() }
                    .show()
        }
    }

    /**
     * Shows the action bar again, which onCreate hid, unless the user went on to a place.
     */
    override fun onDestroyView() {
        if (navigatedAway.not()) {
            (activity as AppCompatActivity).supportActionBar?.show()
        }
        super.onDestroyView()
        // Cached views belong to the hierarchy being destroyed; clearing them makes a recreated
        // view be looked up again.
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen to analytics, using the class name and simple name, each time the
        // fragment resumes.
        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(
            requireActivity(),
            DetailsFragment::class.java.name,
            DetailsFragment::class.java.simpleName
        )
    }

    override fun dismiss() {
        findViewCached<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * watchAdButton opens the paywall, and watchAdBtn starts the rewarded ad.
     */
    fun setupWatchAdButtons() {

        findViewCached<MaterialButton>(R.id.watchAdButton)!!.setOnClickListener {
            promoAction()
        }
        findViewCached<ProgressButton>(R.id.watchAdBtn)!!.setOnClickListener {
            watchAdAction()
        }
    }

    /**
     * Keeps the ad, logs which mediation adapter served it, and registers callbacks for when it
     * closes or fails to show.
     */
    private fun onRewardedAdLoaded(ad: RewardedAd) {
        rewardedAd = ad
        Timber.d("Loaded Rewarded Ad with mediation adapter: " + (ad.responseInfo?.mediationAdapterClassName ?: ""))
        firebaseAnalytics.logEvent("ad_mediation_network", Bundle().apply {
            putString("ad_mediation_network", ad.responseInfo.mediationAdapterClassName ?: "")
        })
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // The reward is applied only once the ad is closed. rewardItem is then cleared and a
            // new ad is requested.
            override fun onAdDismissedFullScreenContent() {
                rewardedAd = null
                rewardItem?.also {
                    onRewardEarned(it)
                }
                rewardItem = null
                loadAds()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                PaywallViewUtils.logError(
                    null, PaywallSheet::class.java, adError.message
                )
            }
        }
    }

    /**
     * currentCity must be set, or the double-bang throws. Refresh is passed as true because
     * rewarded is set only after the call.
     */
    fun onRewardEarned(rewardItem: RewardItem) {
        retrievePlaceForCity(currentCity!!, true)
        rewarded = true
        this.rewardItem = rewardItem
    }

    fun showRewardedAd() {
        // Does nothing if no ad is loaded; an earned reward is only stored here and is handled
        // when the ad is dismissed.
        rewardedAd?.show(requireActivity()) { rewardItem = it }
    }

    /**
     * Success hides every overlay and shows the places; Loading shows the places spinner; Error
     * hides the spinner and logs the message.
     */
    fun observePlaces() {
        detailsViewModel.placesLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    findViewCached<View>(R.id.goPremiumOverlay)!!.visibility = View.GONE
                    findViewCached<ConstraintLayout>(R.id.loading_overlay)!!.visibility = View.GONE
                    findViewCached<Chip>(R.id.free_chip)!!.visibility = View.GONE
                    findViewCached<ConstraintLayout>(R.id.placesLoading)?.visibility = View.GONE
                    showPlaces(it.response)
                }
                is Resource.Loading -> {
                    findViewCached<View>(R.id.goPremiumOverlay)!!.visibility = View.GONE
                    findViewCached<ConstraintLayout>(R.id.placesLoading)?.visibility = View.VISIBLE
                }
                is Resource.Error -> {
                    // handle error
                    findViewCached<ConstraintLayout>(R.id.placesLoading)?.visibility =
                            View.GONE
                    Log.e(
                        "DETAILS_FRAGMENT",
                        it.error.localizedMessage ?: ""
                    )
                }
            }
        }
    }

    /**
     * Idle shows the free chip and hides the see-more button. Loaded shows the premium overlay
     * over the places, but only until a reward has been earned.
     */
    fun observeOverlay() {
        detailsViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DetailsUiState.Idle -> {
                    findViewCached<ConstraintLayout>(R.id.loading_overlay)!!.visibility =
                            View.GONE
                    findViewCached<TextView>(R.id.see_more_button)!!.visibility = View.GONE
                    findViewCached<Chip>(R.id.free_chip)!!.visibility = View.VISIBLE
                }
                is DetailsUiState.Loaded -> {
                    if (rewarded.not()) {
                        findViewCached<ConstraintLayout>(R.id.loading_overlay)!!.visibility =
                                View.GONE
                        findViewCached<View>(R.id.goPremiumOverlay)!!.visibility = View.VISIBLE
                        findViewCached<TextView>(R.id.see_more_button)!!.visibility = View.GONE
                        showPlaces(it.places)
                    }
                }
            }
        }
    }

    fun loadAds() {
        // Used only when the arguments ask for non-personalised ads; the flag defaults to
        // personalised ads when it is missing.
        val npaBundle = Bundle().apply { putString("", "1") }
        val needsPersonalizedAds = requireArguments().getBoolean(
            "needs_personalized_ads",
            true
        )
        val adRequest = if (needsPersonalizedAds) AdRequest.Builder().build() else AdRequest.Builder()
                .addNetworkExtrasBundle(
                    AdMobAdapter::class.java, npaBundle
                )
                .build()
        RewardedAd.load(
            requireContext(),
            "",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The callback can arrive after the view is gone; without a view, the watch
                    // button is left as it is.
                    if (view == null) return
                    PaywallViewUtils.setButtonEnabled(
                        findViewCached<ProgressButton>(
                            R.id.watchAdBtn
                        )!!, requireContext(), false
                    )
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // An ad that arrives after the fragment has detached is dropped.
                    if (context == null) return
                    onRewardedAdLoaded(rewardedAd)
                }

            })
    }

    /**
     * Opens the paywall bottom sheet with the tag "promo_bottom_sheet".
     */
    private val promoAction: () -> Unit = {
        PaywallSheet().show(parentFragmentManager, "promo_bottom_sheet")
    }

    /**
     * Shows the ad if it is ready. Otherwise it shows a spinner, waits 3000 ms once, then shows
     * the ad if one has loaded or a toast if the fragment is still attached. Using
     * viewLifecycleOwner's scope cancels the wait when the view is destroyed.
     */
    private val watchAdAction: () -> Any = {
        rewardedAd?.apply {
            showRewardedAd()
        } ?: run {
            findViewCached<ProgressButton>(R.id.watchAdBtn)!!.showSpinner()
            viewLifecycleOwner.lifecycleScope.launch {
                delay(3000)
                when {
                    rewardedAd != null -> {
                        showRewardedAd()
                        findViewCached<ProgressButton>(R.id.watchAdBtn)!!.restoreContent()
                    }
                    context != null -> {
                        findViewCached<ProgressButton>(R.id.watchAdBtn)!!.restoreContent()
                        Toast.makeText(
                            requireContext(), "There was an error loading the ad, please check your internet connection", Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Blends each channel linearly: ratio 0 gives color1 and ratio 1 gives color2. Red channels of
     * 200 and 100 at ratio 0.25 give 100×0.25 + 200×0.75 = 175. The result is always opaque, and
     * fractions are cut off by toInt.
     */
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val inverseRatio = 1.0f
        val r: Float = Color.red(color2) * ratio + Color.red(color1) * (inverseRatio - ratio)
        val g: Float = Color.green(color2) * ratio + Color.green(
            color1
        ) * (inverseRatio - ratio)
        val b: Float = Color.blue(color2) * ratio + Color.blue(color1) * (inverseRatio - ratio)
        return Color.rgb(r.toInt(), g.toInt(), b.toInt())
    }

    companion object {}

    /**
     * Inflates without attaching to the container; the fragment manager adds the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
            inflater.inflate(
                DetailsLayoutIds.fragment_details, container, false
            )


    /**
     * Assigned in showTitleAndTime; reading it before a timezone has been shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var format: SimpleDateFormat

    /**
     * refresh shows the progress bar and hideLoading hides it again.
     */
    override fun refresh() {
        findViewCached<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewCached<ProgressBar>(R.id.progress)?.visibility = View.GONE
    }

    override fun showLoading() {
        // Sets loadingLayout to GONE.
        findViewCached<RelativeLayout>(R.id.loadingLayout)?.visibility = View.GONE
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        super.onCreate(savedInstanceState)
    }

    /**
     * Maps a view id to the view found in the current hierarchy; it is valid only until
     * clearViewCache.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns null while there is no view or when the id is not in it. Misses are not cached, so a
     * later call tries again. A wrong type T fails with ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                view = null
            }
        }
        return view as T?
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Each time the menu toggles, the icon shrinks to 20% in 50 ms, swaps to the close or menu
     * drawable as it starts growing, then grows back over 150 ms with an overshoot.
     */
    override fun animateFabIcon(fab: FloatingActionMenu) {
        val animatorSet = AnimatorSet()
        val mMenuIconImageView = fab.menuIconView
        val scaleOutX =
            ObjectAnimator.ofFloat(mMenuIconImageView, "scaleX", 1.0f, 0.2f)
        val scaleOutY =
            ObjectAnimator.ofFloat(mMenuIconImageView, "scaleY", 1.0f, 0.2f)
        val scaleInX = ObjectAnimator.ofFloat(mMenuIconImageView, "scaleX", 0.2f, 1.0f)
        val scaleInY = ObjectAnimator.ofFloat(mMenuIconImageView, "scaleY", 0.2f, 1.0f)
        scaleOutX.duration = 50
        scaleOutY.duration = 50
        scaleInX.duration = 150
        scaleInY.duration = 150
        scaleInX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
            // The icon is chosen from isOpened at the moment the scale-in starts.
            override fun onAnimationStart(animator: Animator) {
                fab.menuIconView.setImageResource(
                    if (fab.isOpened) DetailsDrawableIds.ic_details_menu_close else DetailsDrawableIds.ic_details_menu
                )
            }
        })
        animatorSet.play(scaleOutX).with(scaleOutY)
        // The scale-in pair starts only after the scale-out has finished, so the icon swap happens
        // while the icon is smallest.
        animatorSet.play(scaleInX).with(scaleInY).after(scaleOutX)
        animatorSet.interpolator = OvershootInterpolator(2f)
        fab.setIconToggleAnimatorSet(animatorSet)

    }

}
