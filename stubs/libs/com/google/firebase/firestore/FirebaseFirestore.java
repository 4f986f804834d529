// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which this build does not
// get from Maven Central. An in-memory, in-process document store: nothing leaves the device and
// nothing survives the process. Written from this app's callers (com/pk/connect/live).
package com.google.firebase.firestore;


import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide store. Documents live under slash-separated paths
 * ("collection/doc/collection/doc"), each holding a map of fields.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** A top-level collection. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    void write(String path, Map<String, Object> data) {
        documents.put(path, data);
    }
}
