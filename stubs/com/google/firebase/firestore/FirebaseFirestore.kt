// Stand-in for Firebase's com.google.firebase.firestore.FirebaseFirestore (the client is not served
// here): serves the collections of a data file (see FirestoreData).
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}
