/*
 * Sets up the app process at start: it loads stored preferences into AppSettings and the night
 * mode, starts billing, schedules a daily widget refresh, and starts ads on the first feature
 * change that finds no ad-removal purchase. It also seeds the local Realm store with starting
 * cities from Firestore. The cities collection is fetched, each city document is ordered by
 * position and given an id, and then its places subcollection is fetched. The city is then written
 * together with those places in its own Realm transaction. The shared Firestore and Realm handles
 * live in lazy companion properties, created on first use.
 */
package com.brisazo.velmebex

import android.content.pm.PackageManager
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import billing.BillingManager
import billing.ChangeNotifier
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import app.di.InjectedApplication
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.kotlin.executeTransactionAwait
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger
import app.migrations.AppDatabase
import model.City
import model.Place
import app.settings.AppSettings
import com.brisazo.velmebex.helpers.worker.DailyWidgetUpdater
import java.util.concurrent.TimeUnit

class WorldClockApp : InjectedApplication() {

    companion object {
        private var adUnitId : String = "ca-app-pub-3940256099942544/6300978111"
        var reviewInfo : ReviewInfo? = null

        /** The review info fetched at start, handed out once. */
        fun consumeReviewInfo(): ReviewInfo? = reviewInfo.also { reviewInfo = null }

        /** No ads for a user who has bought their removal. */
        fun adsDisabled(): Boolean = AppSettings.isAdRemovalPurchased()

        /**
         * Created on first access, and every use in this class goes through this one instance.
         */
        val firestoreProvider: Lazy<FirebaseFirestore> = lazy {
            Firebase.firestore
        }

        /**
         * Opened on first access, which in onCreate happens inside hasPlaceholders, after the
         * AppDatabase constructor call.
         */
        val realmProvider: Lazy<Realm> = lazy {
            AppDatabase.getRealm()
        }

        private fun logAdapterStatuses(initStatus : InitializationStatus) {
            // Adapter statuses are logged only on API 24 and above; on older devices nothing is
            // logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val statusMap = initStatus.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    val status = statusMap[adapterClass]
                    Logger.i("Initialized adapter %s, description %s, latency %s", adapterClass,
                        status?.description, status?.latency)
                }
            }
        }
        private fun logException(e: Exception) {
            // An exception without a message logs an empty string.
            Log.e("Exception", e.localizedMessage ?: "")
        }
    }
    /**
     * Guards adsListener so that MobileAds.initialize runs at most once per process, however many
     * feature changes arrive.
     */
    private var adsInitialized = false
    /**
     * The changed feature set itself is ignored; only the purchase state in AppSettings decides.
     */
    private val adsListener = Observer<HashSet<ChangeNotifier.Feature>> {
        if (!AppSettings.isAdRemovalPurchased() && !adsInitialized) {
            MobileAds.initialize(this@WorldClockApp) {
                logAdapterStatuses(it)
            }
            adsInitialized = true
        }
    }

    /**
     * Wraps copyToRealm in a begin/commit pair on the shared Realm and returns the managed copy,
     * so callers outside a transaction can persist a detached object.
     */
    private fun <T: RealmModel> copyToRealmInTransaction(obj : T) : T {
        val r = realmProvider.value.apply {
            beginTransaction()
        }
        val r1 = r.copyToRealm(obj).apply {
            r.commitTransaction()
        }
        return r1
    }
    private fun loadStartingCities()  {
        // Only a successful fetch reaches CitiesSnapshotListener; a failure is just logged, which
        // leaves the store unseeded.
        firestoreProvider.value.collection("startingCities").get().
        addOnSuccessListener(CitiesSnapshotListener()).
        addOnFailureListener {
            logException(it)
        }
    }

    private fun hasPlaceholders() : Boolean {
        // Only cities with a non-empty countryCode are checked here; placeholders without one are
        // not seen.
        return realmProvider.value.where(City::class.java).isNotEmpty("countryCode").findAll().any{
            it.isPlaceHolder
        }
    }

    private fun hasTooManyPlaceholders() : Boolean {
        // The test is strictly more than 10, so ten placeholders give false and eleven give true.
        return realmProvider.value.where(City::class.java).isNotEmpty("countryCode").findAll().
        filter { it.isPlaceHolder }.count() > 10
    }

    private fun prepare() {

    }

    override fun onCreate() {
        super.onCreate()
        prepare()
        AppDatabase(applicationContext)
        // Registering the listener here lets ads start as soon as ChangeNotifier reports a feature
        // change.
        ChangeNotifier.getInstance().listen(adsListener)
        BillingManager.initialize(applicationContext)
        // The widgets' daily refresh, scheduled once: a later start keeps the pending work.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "daily_widget_update",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<DailyWidgetUpdater>(1, TimeUnit.DAYS).build()
        )
        val mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val isDarkTheme = mSharedPreferences.getBoolean(
            "darkmode",
            false
        )
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        AppSettings.setTemperatureUnit(mSharedPreferences.getString(
            "temppref",
            null))
        AppSettings.setShowStateEnabled(
            mSharedPreferences.getBoolean(
                "showstate",
                true))
        // Below API 33 notifications count as enabled whatever the stored flag says; from API 33
        // they need both the granted POST_NOTIFICATIONS permission and a stored true, which
        // defaults to false.
        AppSettings.setPushNotificationsEnabled(
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) || (
                    (ContextCompat.checkSelfPermission(
                        applicationContext, android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED) && (
                    mSharedPreferences.getBoolean(
                        "push_notifications",
                        false))
                    ))
        AppSettings.setGdprConsentGiven(mSharedPreferences.getBoolean("gdpr", false))
        AppSettings.getDateFormatter().applyPattern(
            mSharedPreferences.getString("dateFormat",
                AppSettings.getDefaultDatePattern())
        )
        // With no placeholder cities the starting set is fetched, and with more than ten the old
        // ones are removed first; with one to ten nothing is fetched.
        if (!hasPlaceholders()) {
            loadStartingCities()
        } else if (hasTooManyPlaceholders()) {
            // The removal is launched as a coroutine and not awaited, so the fetch below is issued
            // without waiting for the deletion to finish.
            this.removeOldPlaceholderCities()
            this.loadStartingCities()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        BillingManager.onLowMemory2()
    }
    fun removeOldPlaceholderCities() {
        MainScope().launch {
            realmProvider.value.apply {
                // Deletes every City whose City.ID field is zero or below in one transaction,
                // suspending until that transaction commits.
                executeTransactionAwait { realm ->
                    realm.where(City::class.java).lessThanOrEqualTo(City.ID, 0).findAll().deleteAllFromRealm()
                }
            }
        }
    }

    private class PlacesSnapshotListener (
        private val city : City?, private val app : WorldClockApp
            ) : (QuerySnapshot) -> Unit {
        override fun invoke(places : QuerySnapshot) {
            handlePlacesSnapshot(places)
        }
        fun handlePlacesSnapshot(placesSnapshot : QuerySnapshot) {
            val list = placesSnapshot.documents
            val placesList = arrayListOf<Place>()
            // Documents that toObject cannot map come back null and are dropped.
            list.forEach {
                val place = it.toObject(Place::class.java)
                if (place != null) {
                    placesList.add(place)
                }
            }
            // With a null city the places are converted, but nothing is written.
            this.city?.apply {
                this.placesList = (RealmList(
                    *placesList.map { it.toFoursquarePlace() }.toTypedArray()
                ))
                // Each places response writes its city in a separate transaction, so cities are
                // stored in the order their responses arrive.
                app.copyToRealmInTransaction(this)
            }
        }
    }
    private inner class CitiesSnapshotListener : (QuerySnapshot) -> Unit {
        override fun invoke(citiesSnapshot : QuerySnapshot) {
            onCitiesSnapshot(citiesSnapshot)
        }
        fun onCitiesSnapshot(citiesSnapshot : QuerySnapshot) {
            val list = citiesSnapshot.documents
            // Sorting fixes only the order in which the places requests are issued.
            list.sortedWith(PositionComparator).forEach {
                val city = it.toObject(City::class.java)
                city?.apply {
                    // A missing or non-integer position makes this cast throw. Ids are offset by
                    // 10, so position 3 gives cityId -7 and position 12 gives 2.
                    val position = it.get("position") as Long
                    this.cityId = position - 10
                }
                // The city is not stored here; it is written only once its places subcollection
                // loads, and no failure listener is attached to this fetch.
                firestoreProvider.value
                    .collection("startingCities/" + it.id + "/places-fsq")
                    .get()
                    .addOnSuccessListener(PlacesSnapshotListener(city, this@WorldClockApp))
            }
        }
    }

    // Orders starting-city documents by their "position" field.
    private object PositionComparator : Comparator<DocumentSnapshot> {
        /**
         * Every document must carry an integer position, or the cast throws and the sort fails.
         */
        override fun compare(a: DocumentSnapshot, b: DocumentSnapshot): Int = compareValues(
            a.get("position") as Long, b.get("position") as Long
        )
    }

}
