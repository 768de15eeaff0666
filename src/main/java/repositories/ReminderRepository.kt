/*
 * Reads and writes the reminders' Alarm objects in the Realm it is given: observeAlarms streams
 * the stored alarms sorted by id, toItems turns each result into a detached copy, and insert,
 * update and delete each commit one alarm in its own transaction.
 */
package repositories

import app.repository.RealmRepository
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.kotlin.executeTransactionAwait
import io.realm.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import model.Alarm

/** The stored reminders. */
class ReminderRepository(realm: Realm) : RealmRepository(realm) {

    fun observeAlarms(): Flow<RealmResults<Alarm>> =
        realm.where(Alarm::class.java).sort("id").findAllAsync().toFlow()

    /** Detached copies, which the screen may change before saving them back. */
    fun toItems(alarms: RealmResults<Alarm>): List<Alarm> = alarms.map { realm.copyFromRealm(it) }

    /**
     * One above the largest stored id; with no alarms stored, max is null and the first id is 1.
     */
    fun nextId(): Int = (realm.where(Alarm::class.java).max("id")?.toInt() ?: 0) + 1

    fun insert(alarm: Alarm) {
        realm.executeTransaction { it.copyToRealm(alarm) }
    }

    suspend fun update(alarm: Alarm) {
        realm.executeTransactionAwait { it.copyToRealmOrUpdate(alarm) }
    }

    suspend fun delete(alarm: Alarm) {
        realm.executeTransactionAwait {
            // An id with no stored alarm deletes nothing.
            it.where(Alarm::class.java).equalTo("id", alarm.id).findFirst()?.let(RealmObject::deleteFromRealm)
        }
    }
}
