/*
 * Settings screen that places a SettingsFragment in its container and sets up the toolbar each
 * time it resumes. The toolbar gets a light-mode style only when night mode is forced off. In
 * every other mode only the status-bar colour is set. A configuration change reaching this
 * activity restarts it as a fresh instance with custom transition animations. The toolbar's home
 * button triggers back navigation.
 */
package com.velmebex.settings;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.settings.Animations;
import app.settings.Ids;
import app.settings.Layouts;
import app.settings.Themes;
import app.settings.ToolbarStyle;
import app.settings.SettingsFragment;

import billing.CountryUtils;

public final class SettingsActivity extends AppCompatActivity {

    /**
     * Caches findViewById results by id for getViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * A failed lookup is not cached, so a later call for the same id tries findViewById again.
     */
    public View getViewById(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);

        // if device is rotated, open this activity
        // again and close the previous
        Intent intent = new Intent(this, SettingsActivity.class);
        // The new instance is started before finish(), so the screen is not left empty between the
        // two.
        startActivity(intent);

        // Must come right after startActivity so that this switch uses the given enter and exit
        // animations in place of the defaults.
        overridePendingTransition(Animations.enter, Animations.exit);
        finish();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        // The theme has to be set before super.onCreate so it applies to the views inflated next.
        setTheme(Themes.settings);
        super.onCreate(bundle);
        setContentView(Layouts.settingsLayout);
        // Runs on every creation, including a restore from a saved state, so the container always
        // ends up holding a new SettingsFragment.
        getSupportFragmentManager().beginTransaction().replace(Ids.container, new SettingsFragment()).commit();
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns false even after handling home, so the event is still reported as unconsumed.
        return false;
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();

        // Runs on each resume; after the first lookup, the toolbar comes from viewCache.
        setSupportActionBar((Toolbar) getViewById(Ids.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // With night mode forced off, the toolbar is restyled with a white title and an elevation
        // of 8.0f passed through dpToPx. The early return means the status-bar colour below is set
        // only in the other night-mode settings.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            ((Toolbar) getViewById(Ids.toolbar)).setBackground(ContextCompat.getDrawable(this, ToolbarStyle.toolbarBackground));
            ((Toolbar) getViewById(Ids.toolbar)).setTitleTextAppearance(this, android.R.style.TextAppearance_Material_Widget_Toolbar_Title);
            ((Toolbar) getViewById(Ids.toolbar)).setTitleTextColor(getResources().getColor(android.R.color.white));
            ((Toolbar) getViewById(Ids.toolbar)).setElevation(CountryUtils.INSTANCE.dpToPx(this, 8.0f));
            return;
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, ToolbarStyle.statusBarColor));
    }
}
