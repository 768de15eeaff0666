// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase): the object that the
// per-product extensions (remoteConfig, firestore) hang from.
package com.google.firebase.ktx

object Firebase
