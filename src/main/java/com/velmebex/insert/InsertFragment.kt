/*
 * Lets the user search for cities, lists the results and toggles each city between added and
 * removed on tap, while also refreshing the home-screen cities widget and showing interstitial ads
 * to users who are not premium. A search starts from the button or the keyboard action in
 * performSearch, which shows the loading layout and asks the view model to search. The
 * searchResults observer then fills the adapter and hides the loader. A tap runs the callback from
 * createInsertCallback, which deletes or adds the city through the view model and then notifies
 * the widgets. Ads load on each ChangeNotifier emission, are shown when the view model's showAd
 * emits true, and reload after dismissal; looked-up views are cached until onDestroyView clears
 * them.
 */
package com.velmebex.insert

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisazo.velmebex.helpers.widget.CitiesWidget
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import items.CityListItem
import logging.Logger
import model.Resource
import billing.ChangeNotifier
import app.settings.AppSettings

class InsertFragment : InsertFragmentBase() {

    /**
     * Scoped to this fragment; its searchResults, insertStatus and showAd LiveData are all
     * observed with the view lifecycle owner.
     */
    val viewModel: InsertViewModel by viewModels()

    /**
     * Filled lazily by updateWidget on its first call and reused after that; notifyWidgets fetches
     * its own manager instead.
     */
    private var appWidgetManager: AppWidgetManager? = null
    var adapter: InsertAdapter? = null
        private set
    /**
     * Assigned only when an ad finishes loading, so showFullScreenAd checks isInitialized before
     * touching it.
     */
    private lateinit var fullScreenAd: InterstitialAd
    val analytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    // Views looked up by id, kept until the fragment's view is destroyed
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViews() {
        viewCache.clear()
    }

    /**
     * Returns the cached view or looks it up in the current root view, storing only hits. With no
     * view or an unknown id it returns null and caches nothing, so the lookup is retried on the
     * next call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.fragment_insert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.apply {
            statusBarColor = resources.getColor(R.color.colorPrimaryDark)
        }

        val recyclerView = findCachedView(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // The adapter invokes this callback with the tapped item and its adapter position.
        adapter = InsertAdapter(createInsertCallback())
        recyclerView.adapter = adapter

        loadFullScreenAd()

        (findCachedView(R.id.search_button) as FloatingActionButton).setOnClickListener { performSearch() }
        (findCachedView(R.id.search_query) as EditText).setOnEditorActionListener { _, _, _ ->
            performSearch()
            true
        }

        // Search state is reset on every view creation, before the observers below are attached.
        viewModel.resetSearch()

        observeViewModel()
        observeShowAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps views from the destroyed hierarchy from being returned once the
        // view is recreated.
        clearViews()
    }

    override fun onResume() {
        // The widget list is refreshed on every resume, before the superclass call.
        updateWidget(requireContext())
        super.onResume()
    }

    /**
     * When the view model holds a saved city with the same identifierName and countryCode that is
     * not a placeholder, the tap removes it. When no such city exists, or it is only a
     * placeholder, the row is set to LOADING and an add is requested, and success is reported
     * later through insertStatus. Both branches end by notifying the widgets.
     */
    fun createInsertCallback(): (CityListItem, Int) -> Unit = { insertingCity: CityListItem, position: Int ->
        val insertedCity = insertingCity.city

        val matchedCity =
            viewModel.findCity(insertedCity.identifierName, insertedCity.countryCode)

        if (matchedCity != null && !matchedCity.isPlaceHolder)
        {
            viewModel.deleteCity(insertedCity.identifierName, insertedCity.countryCode)
            viewModel.updateCityState(position, CityListItem.AddedState.NOT_ADDED)
            showSnackbar(getString(R.string.city_removed))
            updateWidget(requireContext())
        } else
        {
            viewModel.updateCityState(position, CityListItem.AddedState.LOADING)
            viewModel.addCity(insertingCity, position)
        }

        notifyWidgets()
    }

    fun observeViewModel() {
        viewModel.searchResults.observe(viewLifecycleOwner) {
            when (it)
            {
                is Resource.Success ->
                {
                    Log.d("ActivityInsert", "searchedCitiesUpdate")

                    val cities = it.response
                    // Only a non-empty list makes the list visible here, but setLoading(false)
                    // below shows it in either case.
                    if (cities.isNotEmpty())
                        (findCachedView(R.id.recycler_view) as RecyclerView).visibility = View.VISIBLE

                    adapter?.submitList(cities)

                    setLoading(false)
                }

                is Resource.Error ->
                {
                    showSnackbar(it.getErrorMessage(requireContext()))
                    viewModel.resetSearch()
                }
            }
        }

        viewModel.insertStatus.observe(viewLifecycleOwner) {
            // Only ADDED produces a message; LOADING and NOT_ADDED emissions are ignored.
            if (it === CityListItem.AddedState.ADDED)
                showSnackbar(getString(R.string.city_added))
        }
    }

    fun observeShowAd() {
        viewModel.showAd.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) showFullScreenAd()
        }
    }

    fun loadFullScreenAd() {
        // Old observers are dropped first, so each reload after a dismissal leaves one observer
        // instead of piling up extra ad loads.
        ChangeNotifier.changes().removeObservers(viewLifecycleOwner)
        // Runs for every emission, including any value the LiveData already holds when observation
        // starts, and loads an ad only for non-premium users.
        ChangeNotifier.changes().observe(viewLifecycleOwner) { _ ->
            if (!AppSettings.isPremium())
            {
                InterstitialAd.load(
                    requireContext(),
                    getString(core.R.string.interstitial_ad_id),
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            super.onAdLoaded(ad)

                            // Replaces any earlier ad, so the next showFullScreenAd shows the
                            // newest one.
                            fullScreenAd = ad
                            Logger.log("Loaded Interstitial Ad with mediation adapter: ${ad.responseInfo.mediationAdapterClassName ?: ""}")

                            // Logs the mediation adapter class name, or an empty string when it is
                            // null.
                            analytics.logEvent(
                                "ad_mediation_network",
                                Bundle().apply { putString("ad_mediation_network", ad.responseInfo.mediationAdapterClassName ?: "") })
                        }
                    })
            }
        }
    }

    fun showFullScreenAd() {
        // If no ad has loaded yet, the request to show one is ignored.
        if (this::fullScreenAd.isInitialized) {
            fullScreenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Starts a new load after dismissal so an ad is ready for the next showAd
                    // signal.
                    loadFullScreenAd()
                }
            }

            fullScreenAd.show(requireActivity())
        }
    }

    fun notifyWidgets() {
        val appWidgetManager = AppWidgetManager.getInstance(requireContext())
        val ids = appWidgetManager?.getAppWidgetIds(
            ComponentName(
                requireContext(), CitiesWidget::class.java
            )
        )
        appWidgetManager.apply {
            notifyAppWidgetViewDataChanged(ids, R.id.widget_listview)
        }
    }

    /**
     * The context argument is used only to get the manager the first time; the widget ids are
     * resolved with requireContext.
     */
    fun updateWidget(context: Context) {
        if (appWidgetManager == null)
            appWidgetManager = AppWidgetManager.getInstance(context)

        val ids = appWidgetManager?.getAppWidgetIds(
            ComponentName(
                requireContext(), CitiesWidget::class.java
            )
        )
        appWidgetManager?.notifyAppWidgetViewDataChanged(ids, R.id.widget_listview)
    }

    /**
     * The loading layout and the list are kept mutually exclusive: one is VISIBLE while the other
     * is GONE.
     */
    fun setLoading(show: Boolean) {
        (findCachedView(R.id.loading_layout) as LinearLayout).visibility = if (show) View.VISIBLE else View.GONE
        (findCachedView(R.id.recycler_view) as RecyclerView).visibility = if (show) View.GONE else View.VISIBLE
    }

    fun performSearch() {
        val searchQuery = findCachedView(R.id.search_query) as EditText
        // The check runs before trimming, so a query of only spaces passes it and is sent to
        // search as an empty string.
        if (searchQuery.text.isNotEmpty())
        {
            setLoading(true)
            viewModel.search(searchQuery.text.toString().trim())
        }
    }

    fun showSnackbar(title: String) {
        val snackbar =
            Snackbar.make(
                (findCachedView(R.id.mainlayout) as LinearLayout),
                title,
                Snackbar.LENGTH_SHORT,
            )

        // Only on xlarge screens does the snackbar get a 50-pixel bottom margin; this relies on
        // its view having FrameLayout layout params.
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)
        {
            val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 50
            snackbar.view.layoutParams = params
        }

        snackbar.show()
    }
}
