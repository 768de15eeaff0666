// Stand-in for Firebase's com.google.firebase.firestore.CollectionReference: get() answers with the
// collection's documents from the data file (none for an unknown path, as Firestore does). As in
// the real client, the task's listeners run on the main thread.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(val path: String) {

    fun get(): Task<QuerySnapshot> = try {
        Tasks.forResult(QuerySnapshot(FirestoreData.documents(path)))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}
