/*
 * Lets CityInsertPresenter drive the search screen through these calls alone. The presenter
 * brackets network work with setLoading and showProgress, ends it with hideProgress, and reports
 * failures through showAlertDialog using string resource ids.
 */
package com.brisazo.velmebex.insert

import android.content.DialogInterface
import android.view.View
import model.City
import java.util.ArrayList

/** What the search screen shows, as CityInsertPresenter drives it. */
interface InsertView {
    fun setLoading(loading: Boolean)

    fun showProgress()

    fun hideProgress()

    fun refreshWidgets()

    fun toggleCheckBox()

    fun showInterstitial()

    fun showAlertDialog(titleInt: Int, messageInt: Int, dialogListener: DialogInterface.OnClickListener)

    fun showSnackbar(message: Int, actionLabel: Int, listener: View.OnClickListener)

    fun showCities(cityList: ArrayList<City>)

    fun showCityList(cityList: ArrayList<City>, showFab: Boolean)

    fun setPlaceholderVisible(collapse: Boolean)
}
