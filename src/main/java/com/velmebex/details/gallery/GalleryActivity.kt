/*
 * Shows a city's photos in a swipeable full-screen pager and reports the outcome of loading,
 * saving and errors back to the user. In onCreate the activity builds a GalleryPresenter from the
 * injected Retrofit, sets up the pager, then observes the paged photo list the presenter returns
 * and hands each list to the adapter. The presenter calls back through the GalleryView methods
 * here for results and errors. Saving the visible photo runs only after the storage permission
 * result arrives, and an interstitial ad may be shown once after it loads.
 */
package com.velmebex.details.gallery

import app.ui.adapter.PhotoPagerAdapter
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.velmebex.details.R
import com.velmebex.uicomponents.helpers.FixedViewPager
import config.Dependencies
import logging.Logger
import model.City
import model.Photo
import androidx.paging.PagedList
import retrofit2.Retrofit
import app.settings.AppSettings
import java.io.File
import javax.inject.Inject
import kotlin.random.Random

class GalleryActivity : GalleryActivityBase(), GalleryView {

    @Inject
    lateinit var retrofit: Retrofit

    /**
     * Created in onCreate, so the permission and error callbacks must not run before it.
     */
    lateinit var presenter: GalleryPresenter

    lateinit var cityName: String
    lateinit var photoList: LiveData<PagedList<Photo>>
    lateinit var viewPager: FixedViewPager
    /**
     * Null until setupViewPager runs.
     */
    private var viewPagerAdapter: PhotoPagerAdapter? = null
    lateinit var toolbar: Toolbar
    lateinit var progress: ProgressBar
    lateinit var progressDialog: ProgressDialog
    /**
     * Keeps the interstitial from showing more than once per activity instance.
     */
    var interstitialShown = false

    /**
     * Assigned only in onAdLoaded, so calling showInterstitial before an ad loads throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fullScreenAd: InterstitialAd

    @Inject
    lateinit var firebase: FirebaseAnalytics
    override fun getScope() = lifecycleScope

    /**
     * The dialog cannot be cancelled, so it closes only through its OK button, which just
     * dismisses it when no listener is given.
     */
    override fun showErrorDialog(@StringRes titleRes: Int, @StringRes messageRes: Int, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(this)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, listener ?: DialogInterface.OnClickListener {
                    dialog, _ -> dialog?.dismiss()
            })
            .show()
    }

    override fun exit() = finish()

    /**
     * Opens the photographer's profile page, built from the photo's username, in whatever app
     * handles the link.
     */
    override fun openPhotographerProfile(photo: Photo) {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://unsplash.com/@${photo.username}")).also {
            startActivity(it)
        }
    }

    /**
     * Hiding controls sets immersive full-screen flags that also hide the navigation bar. Showing
     * them keeps only LAYOUT_STABLE, so the content does not shift as the system bars return.
     */
    override fun setFullScreen(showControls: Boolean) {
        if (!showControls) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        toolbar.visibility = if (showControls) View.VISIBLE else View.GONE
    }

    /**
     * Fails if called before setupViewPager has set the adapter.
     */
    override fun showPhotos(photos: PagedList<Photo>) {
        (viewPager.adapter as PhotoPagerAdapter).dataSource = photos
    }

    /**
     * Dismisses the progress dialog that is opened when the storage permission is granted.
     */
    override fun showSaveSuccess() {
        progressDialog.dismiss()
        Toast.makeText(this, R.string.image_saved, Toast.LENGTH_SHORT).show()
    }

    /**
     * Broadcasts a media scan request so the saved file shows up in media apps.
     */
    override fun showSavedPhoto(imageFile: File) {
        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also {
            it.data = Uri.fromFile(imageFile)
            sendBroadcast(it)
        }
    }

    /**
     * The OK button closes the dialog and finishes the activity.
     */
    override fun showError(requestUrl: String, e: Throwable?) {
        presenter.logError(requestUrl, e)
        showErrorDialog(R.string.error_title, R.string.error_message, DialogInterface.OnClickListener {
                dialog, _ -> dialog?.dismiss()
            exit()
        })
    }

    override fun showInterstitial() {
        fullScreenAd.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gallery)

        // The toolbar must be found before setSupportActionBar and before any setFullScreen call
        // reads it.
        toolbar = findViewById(R.id.galleryToolbar)
        progress = findViewById(R.id.baseProgressBar)

        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.downloading_image))
            setCancelable(false)
        }

        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadInterstitialAd()

        // Throws NullPointerException if the extras or the City.NAME string are absent.
        cityName = intent.extras!!.getString(City.NAME)!!
        // Relies on the retrofit field already being injected, or lateinit access throws.
        presenter = GalleryPresenter(this, retrofit)

        // Must come before observing, so showPhotos finds an adapter.
        setupViewPager()

        photoList = presenter.loadPhotos(cityName)
        // Each new PagedList replaces the adapter's data source.
        photoList.observe(this, { photos ->
            showPhotos(photos)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.photographerProfile -> {
                viewPagerAdapter?.apply {
                    // Uses the photo on the visible page, once it has arrived.
                    dataSource?.getOrNull(viewPager.currentItem)?.let { openPhotographerProfile(it) }
                }
            }
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Dependencies.REQUEST_STORAGE_PERMISSION_CODE) {
            // PERMISSION_GRANTED is 0 and DENIED is -1, so the sum is 0 only when every permission
            // is granted: [0, 0] gives 0, while [0, -1] gives -1. An empty result from a cancelled
            // request falls to the else branch.
            if (permissions.isNotEmpty() && grantResults.sum() == 0) { // Request succeeded
                progressDialog.show()
                // The double-bang operators throw if the adapter is missing or the current page's
                // photo has not loaded.
                presenter.downloadImage(
                    applicationContext,
                    viewPagerAdapter!!.dataSource?.get(viewPager.currentItem)!!.photoUrl,
                    cityName
                )
            } else { // Request failed
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A tap passes true when the toolbar is gone, bringing the controls back, and false otherwise,
     * hiding them.
     */
    override fun setupViewPager() {
        viewPager = findViewById(R.id.photosViewPager)
        progress.visibility = View.GONE
        viewPager.visibility = View.VISIBLE

        viewPagerAdapter = PhotoPagerAdapter(this, object : PhotoPagerAdapter.OnPhotoClickListener {
            override fun onClick(imgView: View) {
                setFullScreen(toolbar.visibility == View.GONE)
            }
        })
        viewPager.adapter = viewPagerAdapter
    }

    override fun loadInterstitialAd() {
        // With do-not-track enabled no ad loads, and fullScreenAd stays uninitialized.
        if (AppSettings.isDoNotTrackEnabled()) return

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    fullScreenAd = ad

                    // nextDouble returns a value in [0, 1), so the first loaded ad is shown about
                    // 60% of the time.
                    if (!interstitialShown && Random.nextDouble() <= 0.6) {
                        showInterstitial()

                        interstitialShown = true
                        Logger.log("Loaded Interstitial Ad with mediation adapter: ${ad.responseInfo.mediationAdapterClassName ?: ""}")

                        // Records which mediation adapter served the ad, using an empty string
                        // when it is unknown.
                        firebase.run {
                            Bundle().also {
                                it.putString("ad_mediation_network", ad.responseInfo.mediationAdapterClassName ?: "")
                                logEvent("ad_mediation_network", it)
                            }
                        }
                    }
                }
            }
        )
    }
}
