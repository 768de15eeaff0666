/*
 * Shows the settings screen by placing SettingsFragment into fragment_container. Toolbar styling
 * is redone on every resume according to the night mode, not set once at creation. Configuration
 * changes are handled by starting a fresh instance with a fade and finishing this one.
 */
package com.brisazo.velmebex.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.brisazo.velmebex.R
import com.brisazo.velmebex.ViewIds
import app.settings.SettingsFragment
import billing.CountryUtils

class SettingsActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so that inflated views
        // pick it up.
        setTheme(R.style.ThemeOverlay_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace rather than add, so a fragment restored from savedInstanceState is swapped out
        // instead of stacked under a new one.
        fragmentTransaction.replace(R.id.fragment_container, SettingsFragment())
        fragmentTransaction.commit()
    }

    public override fun onConfigurationChanged(newConfiguration: Configuration) {
        super.onConfigurationChanged(newConfiguration)

        // The new instance rebuilds everything against the new configuration, and
        // overridePendingTransition swaps the default animation for a fade.
        startActivity(Intent(this, SettingsActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    public override fun onResume() {
        super.onResume()
        setSupportActionBar(findViewById(ViewIds.toolbar))

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Only an explicit MODE_NIGHT_NO gets the light toolbar, while follow-system and the other
        // modes take the else branch.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            findViewById<View>(ViewIds.toolbar).background = ContextCompat.getDrawable(this, R.color.colorPrimary)
            findViewById<Toolbar>(ViewIds.toolbar).setTitleTextAppearance(this, android.R.style.TextAppearance_Material_Widget_Toolbar_Title)
            findViewById<Toolbar>(ViewIds.toolbar).setTitleTextColor(resources.getColor(R.color.white))

            // 8 dp is converted to pixels so the shadow looks the same across screen densities.
            val elevation = CountryUtils.dipsToPixels(this, 8f).toFloat()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                findViewById<View>(ViewIds.toolbar).elevation = elevation
            } else {
                ViewCompat.setElevation(findViewById<Toolbar>(ViewIds.toolbar), elevation)
            }
        } else {
            // window.statusBarColor exists only from API 21, so older devices keep the theme's
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorBackground)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up arrow behaves like Back, yet false is returned for every item, home included.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }
}
