// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which this build does not
// get from Maven Central. An in-memory, in-process document store: nothing leaves the device and
// nothing survives the process. Written from this app's callers (com/pk/connect/live).
package com.google.firebase.firestore;

/** A document path in {@link FirebaseFirestore}. */
public class DocumentReference {

    private final FirebaseFirestore store;
    final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** A subcollection of this document. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, path + "/" + collectionPath);
    }
}
