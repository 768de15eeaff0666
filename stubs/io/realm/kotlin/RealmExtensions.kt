// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin): where<T>(),
// executeTransactionAwait and RealmResults.toFlow.
package io.realm.kotlin

import android.os.Handler
import android.os.Looper
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.RealmStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

inline fun <reified T : RealmModel> Realm.where() = where(T::class.java)

/** Runs the transaction on the calling thread (the store takes writes on any thread). */
suspend fun Realm.executeTransactionAwait(transaction: (realm: Realm) -> Unit) = executeTransaction(transaction)

/**
 * Emits frozen results now and again after each committed transaction, which, as Realm's change
 * notifications do, arrive through the collecting thread's looper (at once where it has none).
 */
fun <T : RealmModel> RealmResults<T>.toFlow(): Flow<RealmResults<T>> = callbackFlow {
    val handler = Looper.myLooper()?.let(::Handler)
    val listener = { if (handler == null) trySend(freeze()) else handler.post { trySend(freeze()) }; Unit }
    RealmStore.addCommitListener(listener)
    send(freeze())
    awaitClose { RealmStore.removeCommitListener(listener) }
}
