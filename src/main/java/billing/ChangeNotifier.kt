package billing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The products the user owns. It starts empty (a free user) and only BillingManager's purchase
 * handling unlocks a product; observers hear of every change.
 */
object ChangeNotifier {
    enum class Feature(val skuId: String) {
        PREMIUM("premium"),
        PREMIUM_PRICE_VARIANT("premium_price_variant"),
        PREMIUM_PROMO_OFFER("premium_promo_offer"),
        PREMIUM_SUBSCRIPTION("premium_subscription"),
        PREMIUM_LIFETIME("premium_lifetime"),
        PLACES("places");

        val id: String get() = skuId
    }

    /** The products under the name the older premium page gives them. */
    object Product {
        val PREMIUM = Feature.PREMIUM
        val PREMIUM_PROMO_OFFER = Feature.PREMIUM_PROMO_OFFER
    }

    private val purchased = MutableLiveData(HashSet<Feature>())

    fun getInstance() = this

    fun purchasedProducts(): LiveData<HashSet<Feature>> = purchased

    fun changes() = purchasedProducts()

    fun listen(observer: Observer<HashSet<Feature>>) {
        purchased.observeForever(observer)
    }

    fun isUnlocked(feature: Feature): Boolean = purchased.value!!.contains(feature)

    fun unlock(feature: Feature) {
        val products = HashSet(purchased.value!!).apply { add(feature) }
        if (Looper.myLooper() == Looper.getMainLooper()) purchased.value = products else purchased.postValue(products)
    }
}
