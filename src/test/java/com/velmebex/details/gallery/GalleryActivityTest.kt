package com.velmebex.details.gallery

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.velmebex.details.DetailsTestSupport
import com.velmebex.details.DetailsTestSupport.openDetails
import com.velmebex.details.DetailsTestSupport.storeParis
import com.velmebex.details.DetailsTestSupport.waitFor
import com.velmebex.details.R
import model.City
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import servers.ApiServer

/**
 * The gallery of a city's photos, opened from its details: pages of Unsplash photos (the local
 * server, 10 a page), full screen on a tap, the photographer's profile, and the error of a failed
 * request.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Before
    fun setUp() {
        ApiServer.start()
    }

    @After
    fun tearDown() = DetailsTestSupport.reset()

    /** Taps the details' header photo and starts the gallery it asks for. */
    private fun openGallery(): GalleryActivity {
        val details = openDetails(storeParis())
        details.findViewById<View>(R.id.photoImage).performClick()
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)
        assertEquals("Paris", intent.getStringExtra(City.NAME))
        return Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
    }

    @Test
    fun pagesThroughTheCitysPhotosAndOpensTheProfile() {
        val gallery = openGallery()
        val pager = gallery.findViewById<ViewPager>(R.id.photosViewPager)

        // Pages of 10: the shown page is within reach of the first page's end, so the second page
        // loads too (stubs/data has 14 photos of Paris)
        waitFor("two pages") { pager.adapter!!.count == 14 }

        // A tap on the photo hides the toolbar, another brings it back
        val toolbar = gallery.findViewById<Toolbar>(R.id.galleryToolbar)
        gallery.findViewById<View>(R.id.photo_view).performClick()
        assertEquals(View.GONE, toolbar.visibility)
        gallery.findViewById<View>(R.id.photo_view).performClick()
        assertEquals(View.VISIBLE, toolbar.visibility)

        pager.currentItem = 0
        gallery.onOptionsItemSelected(RoboMenuItem(R.id.photographerProfile))
        val profile = shadowOf(gallery).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, profile.action)
        assertEquals("https://unsplash.com/@clairemartin", profile.dataString)
    }

    @Test
    fun aFailedRequestShowsTheErrorAndCloses() {
        val unsplash = System.getProperty("worldclock.unsplash.url")
        try {
            // The photo service cannot be reached
            System.setProperty("worldclock.unsplash.url", "http://127.0.0.1:1/")
            val gallery = openGallery()
            // The photographer's profile before any photo has come opens nothing
            gallery.onOptionsItemSelected(RoboMenuItem(R.id.photographerProfile))
            assertNull(shadowOf(gallery).nextStartedActivity)

            waitFor("the error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(gallery.getString(R.string.error_message), shadowOf(dialog).message.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            DetailsTestSupport.idle()
            assertTrue(gallery.isFinishing)
        } finally {
            System.setProperty("worldclock.unsplash.url", unsplash)
        }
    }
}
