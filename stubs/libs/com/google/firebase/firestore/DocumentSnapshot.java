// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which this build does not
// get from Maven Central. An in-memory, in-process document store: nothing leaves the device and
// nothing survives the process. Written from this app's callers (com/pk/connect/live).
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The fields of one document at the time it was read (no fields if it did not exist). */
public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(data));
    }

    /** The field as text, or null when the field is missing or null. */
    public String getString(String field) {
        Object value = data.get(field);
        return value == null ? null : value.toString();
    }
}
