/*
 * Runs the screen where the user searches for cities and adds them to or removes them from a saved
 * list, acting as the view for a CityInsertPresenter built in onCreate from the injected Gson,
 * Retrofit and FirebaseAnalytics, so those fields must be injected before onCreate reaches that
 * line. Searches go from the search button or keyboard action through performSearch to the
 * presenter. List taps toggle a city in or out, with an undo snackbar for removals. Both the
 * adapter and every CitiesWidget list are told to reload after changes. The busy flag set through
 * setLoading blocks back navigation and input while work runs.
 */
package com.brisazo.velmebex.insert

import android.app.ProgressDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.brisazo.velmebex.R
import com.brisazo.velmebex.ViewIds
import com.brisazo.velmebex.WorldClockApp
import com.brisazo.velmebex.activities.BaseActivity
import com.brisazo.velmebex.helpers.widget.CitiesWidget
import com.brisazo.velmebex.activities.SettingsActivity
import com.brisazo.velmebex.adapters.CityInsertAdapter
import app.di.AppComponent
import com.brisazo.velmebex.di.components.AppComponentFactory
import com.brisazo.velmebex.di.modules.ContextModule
import app.di.module.GeonamesModule
import model.City
import billing.CountryUtils
import com.brisazo.velmebex.helpers.CityHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import retrofit2.Retrofit
import java.util.ArrayList
import javax.inject.Inject

class ActivityInsert : BaseActivity(), InsertView {

    /**
     * Set only by setLoading; while true, onBackPressed does nothing.
     */
    private var busy: Boolean = false
    /**
     * Fetched the first time updateWidget runs and reused after that; refreshWidgets uses its own
     * local instance instead.
     */
    private var appWidgetManager: AppWidgetManager? = null
    @Inject
    lateinit var retrofit: Retrofit
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var firebase: FirebaseAnalytics

    private lateinit var fullScreenAd: InterstitialAd
    lateinit var presenter: InsertPresenter
    private lateinit var progress: ProgressDialog
    /**
     * Holds the most recently tapped city; the undo action reads this field when it runs, not the
     * value it had at removal time.
     */
    lateinit var cityTemp: City


    override fun onBackPressed() {
        if (!busy) {
            super.onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
        }

    }

    /**
     * Blocks list taps and the search button for as long as loading is true, and records the state
     * so back presses are ignored too.
     */
    override fun setLoading(loading: Boolean) {
        busy = loading
        findViewById<ListView>(ViewIds.listinsert).isClickable = !loading
        findViewById<FloatingActionButton>(ViewIds.startSearch).isEnabled = !loading

    }

    override fun hideProgress() {
        if (progress.isShowing)
            progress.dismiss()
    }


    override fun showProgress() {
        progress.setMessage(getString(R.string.wait))
        progress.setCancelable(false)
        progress.show()
    }

    /**
     * Redraws the current list rows, then asks every placed CitiesWidget to refetch the data of
     * its widget_listview collection.
     */
    override fun refreshWidgets() {
        (findViewById<ListView>(ViewIds.listinsert).adapter as CityInsertAdapter).notifyDataSetChanged()
        val appWidgetManager = AppWidgetManager.getInstance(this)
        appWidgetManager.notifyAppWidgetViewDataChanged(
            appWidgetManager.getAppWidgetIds(
                ComponentName(
                    this,
                    CitiesWidget::class.java
                )
            ), R.id.widget_listview
        )
    }

    /**
     * Builds the presenter and progress dialog first, because the ad, listener and start calls
     * below depend on them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insert)
        presenter = CityInsertPresenter(gson, retrofit, firebase, this)
        progress = ProgressDialog(this)

        // Only in forced light mode is the toolbar restyled; 8dp is converted to pixels for its
        // elevation.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
            toolbar.background = ContextCompat.getDrawable(this, R.color.colorPrimary)
            toolbar.setTitleTextAppearance(this, android.R.style.TextAppearance_Material_Widget_Toolbar_Title)
            toolbar.setTitleTextColor(resources.getColor(R.color.white))
            val elevation = CountryUtils.dpToPx(this, 8f)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                toolbar.elevation = elevation
            else
                ViewCompat.setElevation(toolbar, elevation)
        }
        loadInterstitialAd()

        findViewById<FloatingActionButton>(ViewIds.startSearch).setOnClickListener { performSearch() }
        findViewById<EditText>(ViewIds.editText).setOnEditorActionListener { _, _, _ -> performSearch();true }

        // If the tapped city is already stored and is not a placeholder, it is removed; otherwise
        // it is added. For example, tapping a saved city removes it and shows undo, and tapping it
        // again adds it back.
        findViewById<ListView>(ViewIds.listinsert).setOnItemClickListener { _, _, position, _ ->
            val itemAtPosition = findViewById<ListView>(ViewIds.listinsert).getItemAtPosition(position)
            cityTemp = itemAtPosition as City
            val b: City? = presenter.findCity(cityTemp.name, cityTemp.countryName)


            if (b != null && !b.isPlaceHolder) {

                presenter.toggleCity(cityTemp.name, cityTemp.countryName)
                // Stores the removed state alongside the toggle so the saved record matches the
                // unchecked row.
                presenter.updateCityState(cityTemp.name, cityTemp.countryName, CountryUtils.removedState())

                // Undo reverses every removal step: it restores the record, toggles it back and
                // marks it as added.
                showSnackbar(R.string.city_removed, R.string.undo, View.OnClickListener {
                    toggleCheckBox()
                    presenter.restoreCity(cityTemp)
                    presenter.toggleCity(cityTemp.name, cityTemp.countryName)
                    presenter.updateCityState(cityTemp.name, cityTemp.countryName, CountryUtils.addedState())
                })

                refreshWidgets()
                updateWidget(this)

            } else {
                // A placeholder entry is first resolved through CityHelper, but the coordinates
                // passed are always read from the tapped item itself.
                presenter.addCity(
                    if (cityTemp.isPlaceHolder) CityHelper.getInstance().resolvePlaceholderItem(cityTemp)
                    else cityTemp, cityTemp.lat.toDouble(), cityTemp.lng.toDouble()
                )
            }
        }

        presenter.start()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menuinsert, menu)
        return true
    }

    /**
     * Only the settings item is handled, and false is returned even then, so the menu event is not
     * marked as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.settings) {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        return false
    }

    /**
     * Refreshing here lets the home screen widgets show changes made on this screen once the user
     * leaves it.
     */
    override fun onPause() {
        updateWidget(this)
        super.onPause()
    }


    /**
     * Flips the checked state of the checkbox found by its id from the activity root.
     */
    override fun toggleCheckBox() {
        val checkBox = findViewById<CheckBox>(ViewIds.checkBox)
        checkBox.isChecked = !checkBox.isChecked

    }

    override fun showInterstitial() {
        if (fullScreenAd.isLoaded) {
            fullScreenAd.show()
        } else {
            Log.d("ActivityInsert", "Add failed to load")
        }
    }

    /**
     * The ad is created only when ads are enabled, and a new one is requested after each close so
     * the next showInterstitial call can find it loaded.
     */
    fun loadInterstitialAd() {
        if (!WorldClockApp.adsDisabled()) {
            fullScreenAd = InterstitialAd(this)
            fullScreenAd.adUnitId = getString(R.string.ADMOB_INTERSTITIAL)
            fullScreenAd.adListener = object : AdListener() {
                override fun onAdClosed() {
                    fullScreenAd.loadAd(AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build())

                }
            }
            fullScreenAd.loadAd(AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build())
        }

    }

    /**
     * Non-empty input swaps the list for the placeholder layout before searching; empty input is
     * still passed to search.
     */
    fun performSearch() {
        if (findViewById<EditText>(ViewIds.editText).text.length > 0)
            setPlaceholderVisible(true)

        presenter.search(
            findViewById<EditText>(ViewIds.editText).text.toString()
        )
    }

    /**
     * Builds a separate component with the Geonames base URL and this activity as context, rather
     * than using the appComponent it receives.
     */
    override fun injectComponent(appComponent: AppComponent) {

        val builderMain = AppComponentFactory.builder()
        builderMain.geonamesModule(GeonamesModule("https://secure.geonames.org/"))
        builderMain.contextModule(ContextModule(this))

        builderMain
            .build()
            .inject(this)

    }


    /**
     * The dialog has only an OK button, and the caller's listener decides what happens when it is
     * pressed.
     */
    override fun showAlertDialog(titleInt: Int, messageInt: Int, dialogListener: DialogInterface.OnClickListener) {
        val dial = AlertDialog.Builder(this)
        dial.setTitle(titleInt)
        dial.setMessage(messageInt)
        dial.setPositiveButton(android.R.string.ok, dialogListener)
        dial.show()
    }

    override fun showSnackbar(message: Int, actionLabel: Int, listener:View.OnClickListener) {
        val snackbar = Snackbar.make(findViewById<LinearLayout>(ViewIds.mainlayout), getString(message), Snackbar.LENGTH_SHORT)
        snackbar.setAction(actionLabel, listener)
        // Lift the snackbar a bit on extra large screens
        if((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            val view: View = snackbar.view
            val params: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 50
            snackbar.view.layoutParams = params
        }
        snackbar.show()
    }


    override fun showCities(cityList: ArrayList<City>) {
        showCityList(cityList, false)
    }

    /**
     * Installs a new adapter on every call; showFab only makes the list visible, and false leaves
     * its visibility unchanged.
     */
    override fun showCityList(cityList: ArrayList<City>, showFab: Boolean) {
        val cityInsertAdapter =
            CityInsertAdapter(this@ActivityInsert, R.layout.list_element_insert, cityList)
        findViewById<ListView>(ViewIds.listinsert).adapter = cityInsertAdapter
        if (showFab)
            findViewById<ListView>(ViewIds.listinsert).visibility = View.VISIBLE
    }

    fun updateWidget(context: Context) {
        if (appWidgetManager == null)
            appWidgetManager = AppWidgetManager.getInstance(context)

        val widget = ComponentName(context, CitiesWidget::class.java)
        val ids = appWidgetManager?.getAppWidgetIds(widget)
        appWidgetManager?.notifyAppWidgetViewDataChanged(ids, R.id.widget_listview)
    }


    /**
     * True shows the placeholder layout and hides the list, and false does the reverse, so only
     * one of them is visible at a time.
     */
    override fun setPlaceholderVisible(collapse: Boolean) {
        findViewById<LinearLayout>(ViewIds.placeholderList).visibility = if (collapse) View.VISIBLE else View.GONE
        findViewById<ListView>(ViewIds.listinsert).visibility = if (collapse) View.GONE else View.VISIBLE
    }

}
