// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which this build does not
// get from Maven Central. An in-memory, in-process document store: nothing leaves the device and
// nothing survives the process. Written from this app's callers (com/pk/connect/live).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process-wide store. Documents live under slash-separated paths
 * ("collection/doc/collection/doc"), each holding a map of fields. Snapshot listeners on a
 * document path are told, on the main thread, about every write to that path.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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

    DocumentSnapshot snapshot(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(data);
    }

    void write(String path, Map<String, Object> data) {
        documents.put(path, data);
        notifyListeners(path);
    }

    ListenerRegistration listen(String path, EventListener<DocumentSnapshot> listener) {
        List<EventListener<DocumentSnapshot>> list =
                listeners.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>());
        list.add(listener);
        mainHandler.post(() -> {
            if (list.contains(listener)) listener.onEvent(snapshot(path));
        });
        return () -> list.remove(listener);
    }

    private void notifyListeners(String path) {
        List<EventListener<DocumentSnapshot>> list = listeners.get(path);
        if (list == null || list.isEmpty()) return;
        DocumentSnapshot snapshot = snapshot(path);
        for (EventListener<DocumentSnapshot> listener : new ArrayList<>(list)) {
            mainHandler.post(() -> {
                if (list.contains(listener)) listener.onEvent(snapshot);
            });
        }
    }
}
