/*
 * MainActivity hosts the app's navigation graph behind a bottom navigation bar, a toolbar and an
 * optional adaptive banner ad. onCreate keeps the splash screen up while showSplash is true. It
 * then runs its setup steps in a fixed order: toolbar, ad observation, open counting, intro,
 * review, navigation, back handling and the widget deep link. The default shared preferences hold
 * the values that link these steps: "first", "first_open", "open_count" and "has_shown_dialog".
 * Whether the banner shows follows the purchased-products observer and AppSettings.isAdsFree, and
 * the ad is requested only once, after the first layout pass.
 */
package com.brisazo.velmebex.activities

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import billing.BillingManager
import billing.BottomNavColorHandler
import billing.ChangeNotifier
import billing.CountryUtils
import com.brisazo.velmebex.R
import com.brisazo.velmebex.WorldClockApp
import com.brisazo.velmebex.helpers.widget.CitiesWidget
import com.android.facebook.ads
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.velmebex.intro.IntroActivity
import com.velmebex.settings.SettingsActivity
import app.migrations.AppDatabase
import io.realm.kotlin.where
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import model.City
import app.paywall.PaywallSheet
import app.settings.AppSettings
import utils.hide
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements BottomNavColorHandler through setBottomNavColors, which this class also calls itself
 * when switching to the search and conversion tabs.
 */
class MainActivity : BaseActivity(), BottomNavColorHandler {

    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    private val remoteConfig by lazy { Firebase.remoteConfig }

    private var removeAdsMenuItem: MenuItem? = null

    /**
     * Created only in observeAdsState when the user is not ads-free, so any other access must be
     * guarded, as onDestroy does with isInitialized.
     */
    private lateinit var bannerAd: AdView
    /**
     * Global layout fires many times, so this flag limits the banner request to the first pass.
     */
    private var bannerLoadStarted = false
    /**
     * The splash condition reads this flag. Whichever happens first clears it: the Remote Config
     * success or failure listener, or the coroutine started in onCreate.
     */
    var showSplash = true

    val splashDelayMillis = 500L

    val primaryLightColor by lazy {
        ContextCompat.getColor(this, R.color.colorPrimaryLight)
    }
    val bottomNavBarColor by lazy {
        ContextCompat.getColor(this, R.color.bottomNavBarColor)
    }
    val sharedPrefs by lazy { PreferenceManager.getDefaultSharedPreferences(this) }
    /**
     * One editor is shared by trackOpenCount and showIntroIfFirstOpen, and each calls apply after
     * its own put.
     */
    val editor by lazy { sharedPrefs.edit() }

    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392 dp.
     */
    private fun currentAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density

        var adWidthPixels = findViewById<LinearLayout>(R.id.banner_ad_container).width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // toInt truncates, so the ad is never wider than the measured container.
        val adWidth = (adWidthPixels / density).toInt()

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        return adSize
    }

    /**
     * Stores the ReviewInfo on WorldClockApp so requestReviewIfEligible can use it later. A
     * failure is only logged, under the tag "SplashActivity".
     */
    private fun handleReviewResult(result: Task<ReviewInfo>) {
        if (result.isSuccessful) {
            // We can get the ReviewInfo object
            WorldClockApp.reviewInfo = result.result
        } else {
            // There was some problem, log or handle the error code.
            Log.e("SplashActivity", result.exception?.toString() ?: "")
        }
    }

    private fun setupRemoteConfig() {
        val configSettings = remoteConfigSettings {
             // With a one-hour interval, fetchAndActivate in onCreate reuses values fetched less
             // than an hour earlier instead of contacting the server.
             minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        val map: Map<String, Any> = mapOf(
            "premium_selected_sku" to ChangeNotifier.Feature.PREMIUM.skuId,
            "should_show_intro_premium" to false
        )
        // These defaults answer reads until a fetched config is activated.
        remoteConfig.setDefaultsAsync(map)
    }

    /**
     * All three conditions must hold. For example, first opened three days ago with open_count 5
     * and no dialog flag means the review flow is attempted. If first_open was never written it
     * reads 0, so the elapsed time is the whole epoch and the two-day test passes.
     */
    fun requestReviewIfEligible() {
        // Restituisce la data del primo avvio in formato Long
        val timeFromFirstOpen = sharedPrefs.getLong("first_open", 0L)

// Ottiene il tempo attuale in millisecondi
        val currentTime = Date().time

// Restituisce il conteggio delle aperture
        val prefsOpenCount = sharedPrefs.getInt("open_count", 0)

// Controlla se sono trascorsi almeno 2 giorni e se ci sono state 5 aperture, e se la review non è stata mostrata
        val shouldShowInAppReview =
            !sharedPrefs.getBoolean("has_shown_dialog", false) && // <-- questo è negato
                (currentTime - timeFromFirstOpen) > TimeUnit.DAYS.toMillis(2) &&
                prefsOpenCount >= 5

// Se si dovrebbe mostrare la review e si possiedono le sue informazioni, avvia il flusso della review
        if (shouldShowInAppReview) {
            // The review request started in trackOpenCount completes asynchronously. If no
            // ReviewInfo has been stored yet, nothing is launched on this call.
            val reviewInfo = WorldClockApp.consumeReviewInfo()
            if (reviewInfo != null) {
                val manager = ReviewManagerFactory.create(this)
                manager.launchReviewFlow(this, reviewInfo)
            }
        }
    }

    fun observeAdsState() {
        val notifier = ChangeNotifier.purchasedProducts()
        // The activity is the lifecycle owner. Each emission rechecks AppSettings.isAdsFree rather
        // than reading the emitted value.
        notifier.observe(this) {

            if (!AppSettings.isAdsFree()) {

                // The AdView and its layout listener are created once, and later emissions only
                // toggle visibility.
                if (!::bannerAd.isInitialized) {
                    bannerAd = AdView(this)
                    bannerAd.setAdUnitId(getString(R.string.ADMOB_BANNERHOME))
                    findViewById<LinearLayout>(R.id.banner_ad_container).addView(bannerAd, 0)

                    // Ricarico l'ad se il layout cambia di dimensioni, e visto che lo fa spesso uso questo workaround che me lo carica solo la prima volta
                    findViewById<LinearLayout>(R.id.banner_ad_container).viewTreeObserver
                        .addOnGlobalLayoutListener {
                            if (!bannerLoadStarted) {
                                bannerLoadStarted = true
                                loadBannerAd()    // <— l’unico punto che chiama loadBannerAd()
                            }
                        }
                }
                    // Null until onPrepareOptionsMenu has run, and onPrepareOptionsMenu then sets
                    // the visibility itself.
                    removeAdsMenuItem?.setVisible(true)
                } else {
                    removeAdsMenuItem?.setVisible(false)
                    // Hides the whole container. The AdView itself is only destroyed in onDestroy.
                    findViewById<LinearLayout>(R.id.banner_ad_container).hide()
                }
        }
    }

    /**
     * Asks every placed CitiesWidget to reload its list data. It is called from onPause so that
     * changes made here appear when the user leaves.
     */
    fun updateWidget() {
        val widgetManager = AppWidgetManager.getInstance(this)
        val widgetIds = widgetManager?.getAppWidgetIds(ComponentName(this, CitiesWidget::class.java))
        widgetManager?.notifyAppWidgetViewDataChanged(widgetIds, com.brisazo.velmebex.R.id.widget_listview)
    }

    /**
     * Only raises the stored version code. A missing key reads 0, so 88 is written once, and later
     * runs skip the block.
     */
    fun migratePrefs() {
        // migrating shared prefs
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val saved_version_code = preferences.getInt("version_code", 0)
        if (saved_version_code < 88) {
            val editor = preferences.edit()
            editor.putInt("version_code", 88)
            editor.apply()
        }
    }

    /**
     * The listener is set before loadAd so that a successful load shows the banner, hides the
     * progress bar, and reports the mediation adapter class name to Logger and Firebase Analytics,
     * using an empty string when there is no response info.
     */
    fun loadBannerAd() {
        bannerAd.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                bannerAd.visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.ad_progress_bar).visibility = View.GONE
                Logger.log("Loaded Banner Ad with mediation adapter: ${bannerAd.responseInfo?.mediationAdapterClassName ?: ""}")
                firebaseAnalytics.logEvent(
                    "ad_mediation_network",
                    Bundle().apply {
                        putString(
                            "ad_mediation_network",
                            bannerAd.responseInfo?.mediationAdapterClassName ?: ""
                        )
                    })
            }
        })
        // Adding "npa" = 1 to the extras Bundle enables the "Serve Non Personalized Ads" setting
        val bundle = Bundle().apply { putString("npa", "1") }

        // Senza annunci personalizzati si passa il bundle "npa" all'adapter AdMob
        val adRequest = if (AppSettings.needsPersonalizedAds()) {
            AdRequest.Builder()
                .build()
        } else {
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
                .build()
        }
        // The size is computed at load time from the container's width at that moment.
        bannerAd.setAdSize(currentAdSize())
        bannerAd.loadAd(adRequest)
    }

    /**
     * Returns true for every item, so the bar always marks the tapped item as selected. Ids other
     * than the three handled ones navigate nowhere.
     */
    private fun onNavItemSelected(
        navController: NavController,
        rightAnimationOptions: NavOptions,
        leftAnimationOptions: NavOptions,
        item: MenuItem
    ): Boolean {
        when (item.getItemId()) {
            R.id.home -> {
                val bottomNavigation: BottomNavigationView = findViewById(R.id.bottom_navigation)
                // The selection listener runs before the bar changes its selection, so this still
                // holds the previous tab.
                val prevDestinationId = bottomNavigation.getSelectedItemId()
                // For example, returning from search uses the right animation, while returning
                // from conversion uses the left one.
                val animationOptionsToUse= if (prevDestinationId != R.id.search) leftAnimationOptions else rightAnimationOptions
                // Animazione contraria quando si tornerŕ da SearchFragment
                navController.navigate(R.id.home, null, animationOptionsToUse)
            }
            R.id.search -> {
                // Before leaving home, the search and conversion tabs restore decor fitting, clear
                // the system UI flags and reset the bar colors.
                WindowCompat.setDecorFitsSystemWindows(
                    window,
                    true
                )
                window?.decorView?.systemUiVisibility = 0
                setBottomNavColors(
                    bottomNavBarColor,
                    primaryLightColor,
                    primaryLightColor
                )
                navController.navigate(R.id.search, null,
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.right_in)
                        .setExitAnim(R.anim.right_out)
                        .setPopEnterAnim(R.anim.left_in)
                        .setPopExitAnim(R.anim.left_out)
                        // seteggio questi parametri per avere una pila vuota dietro SearchFragment
                        .setPopUpTo(
                            findNavController(R.id.nav_host_fragment).graph.startDestinationId,
                            false
                        )
                        .build()
                )
            }
            R.id.conversion -> {
                WindowCompat.setDecorFitsSystemWindows(
                    window,
                    true
                )
                window?.decorView?.systemUiVisibility = 0
                // Conversion also hides the action bar and clears the badge shown on its tab.
                supportActionBar?.hide()
                findViewById<BottomNavigationView>(R.id.bottom_navigation)
                    .removeBadge(R.id.conversion)
                setBottomNavColors(
                    bottomNavBarColor,
                    primaryLightColor,
                    primaryLightColor
                )
                navController.navigate(R.id.conversion, null, rightAnimationOptions)
            }
        }
        return true
    }

    /**
     * Runs in every onCreate, including recreations, and runs before requestReviewIfEligible, so
     * the count already includes the current launch. For example, 4 becomes 5, which meets the
     * review threshold.
     */
    fun trackOpenCount() {
        val reviewManager: ReviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            handleReviewResult(task)
        }

        // Setto il numero di apertura
        val prefsOpenCount = sharedPrefs.getInt("open_count", 0)
        editor.putInt("open_count", prefsOpenCount + 1)
        editor.apply()
    }

    override fun setBottomNavColors(
        bgColor: Int,
        indicatorColor: Int,
        rippleColor: Int,
    ) {
        findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .apply {
                setBackgroundColor(bgColor)
                itemActiveIndicatorColor = ColorStateList.valueOf(indicatorColor)
                // 255 × 0.70 = 178.5, which toInt truncates to an alpha of 178.
                itemRippleColor = ColorStateList.valueOf(
                    // 70 % opacità
                    ColorUtils.setAlphaComponent(rippleColor, (255 * 0.70).toInt())
                )
            }
    }

    /**
     * Runs only on a fresh creation, so a recreated activity does not navigate to the details
     * screen again.
     */
    fun handleDetailsIntent(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            getIntent()?.takeIf { it.hasExtra(City.ID) }?.let {
                val realm = AppDatabase.getRealm()
                val placeholderExcluded: List<City> = realm.where<City>().sort(City.ID).findAll()
                    .filterNot { it.isPlaceHolder }

                // controllo se l'indice Ŕ valido
                val index: Int = getIntent().getIntExtra(City.ID, -1)
                if (index in placeholderExcluded.indices) {
                    // For example, index 2 with three real cities deep-links to the third city's
                    // cityId.
                    val cityId: Long = placeholderExcluded[index].cityId
                    val uri: Uri = "worldclock://details/$cityId".toUri()
                    val navController: NavController =
                        findNavController(R.id.nav_host_fragment)
                    navController.navigate(uri)
                }
            }
        }

    }

    fun showIntroIfFirstOpen() {
        // "first" is cleared only when the intro returns RESULT_OK. If the intro is cancelled, the
        // next launch shows it again and overwrites first_open.
        val isFirstBoot = sharedPrefs.getBoolean("first", true)
        if (isFirstBoot) {
            // Questo mi permette di ricordare quando ho fatto aprire l'app per la prima volta, e da quella data incrementare il counter
            editor.putLong("first_open", Date().time)
            editor.apply()

            val intent = Intent(this, IntroActivity::class.java)
            // Request code 564 is matched in onActivityResult.
            startActivityForResult(intent, 564)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 564 && resultCode == Activity.RESULT_OK) {
            sharedPrefs.edit().putBoolean("first", false).apply()
            // After a completed intro, the app lands on the search tab.
            findNavController(R.id.nav_host_fragment)
                .navigate(R.id.search, null, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Settings and defaults are applied before fetchAndActivate runs below.
        setupRemoteConfig()

        // Lo splash resta visibile finché showSplash è true
        installSplashScreen().setKeepOnScreenCondition { showSplash }

        // Forza l'update per la subscription sullo stato Premium, e attendi
        MainScope().launch {
            // If Remote Config never answers, the splash ends after 500 ms, plus the time
            // queryPurchases takes, plus 8000 ms.
            delay(splashDelayMillis)
            BillingManager.queryPurchases()
            // per non tenere troppo splash screen in caso di problemi o non so cosa
            delay(8000L)
            showSplash = false
        }

        remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                Logger.log("Remote Config fetch successful")
                val values = remoteConfig.all.map { (key, value) -> "$key: ${value.asString()}" }
                Logger.log("Fetched following values: $values")
            showSplash = false
            }
            .addOnFailureListener {
                Logger.log("Remote Config fetch failed")
            showSplash = false
            }

        // The layout must be set before any findViewById. setupNavigation must precede
        // handleDetailsIntent because both use the nav host's controller.
        setContentView(R.layout.activity_main)
        setupToolbar()
        observeAdsState()
        trackOpenCount()
        showIntroIfFirstOpen()
        requestReviewIfEligible()
        setupNavigation()
        setupBackNavigation()
        handleDetailsIntent(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater: MenuInflater = getMenuInflater()
        menuInflater.inflate(R.menu.menu, menu)
        return true
    }

    /**
     * Returns false for every item, including those it handles.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            R.id.removeAds -> {
                // Free; se è giŕ Premium la voce è sparita
                val isAdsFree = AppSettings.isAdsFree()
                if (!isAdsFree) {
                    val sheet = PaywallSheet()
                    val needPersonalizedAd = AppSettings.needsPersonalizedAds()
                    // The ad-personalization choice reaches the paywall sheet through its
                    // arguments under "needs_personalized_ads".
                    sheet.arguments = Bundle().apply { putBoolean("needs_personalized_ads", needPersonalizedAd) }
                    sheet.show(supportFragmentManager, "promo_pro_sheet")
                }
            }
        }
        return false
    }

    override fun onPause() {
        updateWidget()
        super.onPause()
    }

    override fun onDestroy() {
        if (::bannerAd.isInitialized) bannerAd.destroy()
        super.onDestroy()
    }

    /**
     * Assumes the remove-ads entry is the first item in R.menu.menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        removeAdsMenuItem = menu.getItem(0)
        removeAdsMenuItem?.setVisible(!AppSettings.isAdsFree())
        return true
    }


    override fun onResume() {
        ads.get(this)
        // Per controllare se l'app si sta riaprendo dopo aver cambiato il tema oscuro
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor: SharedPreferences.Editor = preferences.edit()
        // When the flag is set, it is cleared and the activity restarts itself so the new theme
        // applies. The rest of this method still runs before finish takes effect.
        val hasChangedTheme = preferences.getBoolean("hasChangedTheme", false)
        if (hasChangedTheme) {
            editor.putBoolean("hasChangedTheme", false)
            editor.apply()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // The purchase query is tied to lifecycleScope, so it is cancelled with the activity.
        BillingManager.queryPurchasesManually(lifecycleScope)
        super.onResume()
    }

    fun setupNavigation() {
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)

        // Selected before the controller is attached, so home is marked even before any
        // navigation.
        bottomNavigation.selectedItemId = R.id.home

        // ** MIGRATION DI ALCUNE PREFERENCES **
        migratePrefs()

        // Re-tapping the current tab does nothing instead of navigating again.
        bottomNavigation.setOnNavigationItemReselectedListener { menuItem ->
            // vuoto, per evitare la DoubleClick
        }

        // Animazioni destra-sinistra per la navigazione della BottomNavBar
        val leftAnimationOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.right_in)
            .setExitAnim(R.anim.right_out)
            .setPopEnterAnim(R.anim.left_in)
            .setPopExitAnim(R.anim.left_out)
            .build()
        val rightAnimationOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.left_in)
            .setExitAnim(R.anim.left_out)
            .setPopEnterAnim(R.anim.right_in)
            .setPopExitAnim(R.anim.right_out)
            .build()
        val navController: NavController = findNavController(R.id.nav_host_fragment)
        // setupWithNavController installs its own item listener. The call below replaces it, so
        // every tab change goes through onNavItemSelected.
        bottomNavigation.setupWithNavController(navController)
        bottomNavigation.setOnItemSelectedListener { item: MenuItem ->
            onNavItemSelected(
                navController,
                rightAnimationOptions,
                leftAnimationOptions,
                item
            )
        }
    }

    /**
     * The callback is always enabled. Back finishes from home and goes home from details, and on
     * any other destination it does nothing.
     */
    fun setupBackNavigation() {
        onBackPressedDispatcher.addCallback {
            // Uso l'ID della destinazione corrente per decidere come gestire il back
            val navController = findNavController(R.id.nav_host_fragment)
            val topLevelDestinationId = navController.currentDestination?.id
            when (topLevelDestinationId) {
                R.id.home -> finish()
                R.id.details -> navController.navigate(R.id.home)
            }
        }
    }

    fun setupToolbar() {
        // Lo stile personalizzato della toolbar si applica solo con il tema chiaro
        val currentNightMode = AppCompatDelegate.getDefaultNightMode()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Only an explicit MODE_NIGHT_NO matches. The default follow-system mode skips this
        // styling even when the system is light.
        if (currentNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            toolbar.background = ContextCompat.getDrawable(this, com.brisazo.velmebex.R.color.colorPrimary)
            toolbar.setTitleTextAppearance(this, android.R.style.TextAppearance_Material_Widget_Toolbar_Title)
            @Suppress("DEPRECATION")

            toolbar.setTitleTextColor(
              resources.getColor(android.R.color.white)
            )

            val elevationDp = (8).toFloat()
            val elevation: Float = CountryUtils.dpToPx(this, elevationDp)
            toolbar.elevation = elevation
        }
        // Must run before supportActionBar is used, as the conversion tab does.
        setSupportActionBar(toolbar)

        // colora barra superiore app
        @Suppress("DEPRECATION")
        window.statusBarColor =
            resources.getColor(com.brisazo.velmebex.R.color.colorPrimaryDark)
    }

    companion object
}
