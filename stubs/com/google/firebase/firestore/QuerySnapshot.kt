// Stand-in for Firebase's com.google.firebase.firestore.QuerySnapshot: the documents of a query.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
