/*
 * Shows the home screen: a clock and today's date above a list of saved cities. HomeViewModel
 * supplies the list. trackSavedCities starts the repository feed, and observeCities pushes each
 * result into CityAdapter and toggles the empty-state views. The adapter reports edits back
 * through onCitiesChanged and onCityRemoved, which write through the ViewModel and refresh
 * widgets. Tapping a row navigates by deep link to that city's details. onResume reapplies the
 * status bar colour, the bottom-nav colours and the date each time the screen returns.
 */
package com.velmebex.home

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextClock
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import billing.CountryUtils
import billing.TimeFormatUtils
import billing.BottomNavColorHandler
import model.City
import recycler.DividerDecoration
import recycler.ItemClickListener
import app.settings.AppSettings
import ui.DragSwipeCallback
import ui.ProgressUtils
import java.util.Date
import java.util.TimeZone

class FragmentHome : BaseHiltFragment() {

    val viewModel: HomeViewModel by viewModels()

    lateinit var recyclerview: RecyclerView
    lateinit var cityAdapter: CityAdapter

    /**
     * The adapter calls this with its updated list, which is persisted through swapCities.
     * requireContext means it must only fire while the fragment is attached.
     */
    private val onCitiesChanged = { cities: List<City> ->
        viewModel.swapCities(cities)
        CountryUtils.refreshWidgets(requireContext())
    }

    private val onCityRemoved = { city: City ->
        viewModel.removeCity(city)
        CountryUtils.refreshWidgets(requireContext())
    }

    /**
     * These colours resolve lazily on first access, which needs an attached context, and stay
     * cached for this fragment instance.
     */
    val statusBarColor by lazy { ContextCompat.getColor(requireContext(), ColorIds.colorPrimaryDark) }

    val tintSecondary by lazy { ContextCompat.getColor(requireContext(), ColorIds.colorPrimaryLight) }

    val tintPrimary by lazy { ContextCompat.getColor(requireContext(), ColorIds.bottomNavBarColor) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(LayoutIds.mainLayout, container, false)

    override fun onDestroyView() = super.onDestroyView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerview = view.findViewById(ViewIds.recyclerview)
        // The clock lookup is nullable, so a layout without it skips the zone setup.
        view.findViewById<TextClock?>(ViewIds.clock)?.also {
            val timezone = TimeZone.getDefault()
            it.timeZone = timezone.id
        }
        // The date is formatted once here and again in onResume, so it is current whenever the
        // screen becomes visible again.
        requireView().findViewById<TextView>(ViewIds.dateText).text = AppSettings.getDateFormatter().format(Date())
        val spannableClock = SpannableString(TimeFormatUtils.getTwelveHourPattern())
        // Sets characters at indices 3 to 5 of the 12-hour pattern to 20dp. SpannableString throws
        // if the pattern is shorter than 6 characters.
        spannableClock.setSpan(AbsoluteSizeSpan(20, true), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextClock?>(ViewIds.clock)?.format12Hour = spannableClock
        recyclerview.layoutManager = LinearLayoutManager(context)
        // cityAdapter is lateinit, so setupRecyclerView must run before observeCities attaches an
        // observer that uses it.
        setupRecyclerView()
        observeCities()
        viewModel.trackSavedCities()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(requireActivity(), FragmentHome::class.java.name, FragmentHome::class.java.simpleName)
        (activity as AppCompatActivity).supportActionBar?.hide()
        requireActivity().window.statusBarColor = statusBarColor
        (requireActivity() as BottomNavColorHandler).setBottomNavColors(tintPrimary, tintSecondary, tintSecondary)
        requireView().findViewById<TextView>(ViewIds.dateText).text = AppSettings.getDateFormatter().format(Date())
        CountryUtils.refreshWidgets(requireContext())
    }

    fun observeCities() {
        // The observer is tied to the view lifecycle, so updates stop after onDestroyView. The
        // adapter receives both the managed results and the copy from detachCities.
        viewModel.cities.observe(viewLifecycleOwner) { cities ->
            cityAdapter.updateCities(cities, viewModel.detachCities(cities))
            // The empty layout and text show only when the list is empty, and the list shows only
            // otherwise.
            ProgressUtils.setVisible(requireView().findViewById(ViewIds.emptyLayout), cities.isEmpty())
            ProgressUtils.setVisible(requireView().findViewById(ViewIds.emptyText), cities.isEmpty())
            ProgressUtils.setRecyclerVisible(recyclerview, cities.isNotEmpty())
        }
    }

    fun setupRecyclerView() {
        cityAdapter = CityAdapter(onCitiesChanged, onCityRemoved)
        val itemTouchHelperCallback = DragSwipeCallback(cityAdapter, true, false, true, context)
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerview)
        recyclerview.adapter = cityAdapter
        recyclerview.addItemDecoration(DividerDecoration(context, 1))
        // A tap's position is mapped back to a City through the adapter before navigating.
        recyclerview.addOnItemTouchListener(ItemClickListener(context) { _, position ->
            openCityDetails(cityAdapter.getCity(position))
        })
    }

    fun openCityDetails(cityTemp: City) {
        val uri = Uri.parse("worldclock://details/${cityTemp.cityId}")
        val navController = findNavController()
        val navOptions = NavOptions.Builder()
            .setEnterAnim(AnimIds.enterAnim)
            .setExitAnim(AnimIds.exitAnim)
            .setPopEnterAnim(AnimIds.popEnterAnim)
            .setPopExitAnim(AnimIds.popExitAnim)
            .build()
        navController.navigate(uri, navOptions)
    }
}
