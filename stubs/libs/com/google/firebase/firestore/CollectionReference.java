// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which this build does not
// get from Maven Central. An in-memory, in-process document store: nothing leaves the device and
// nothing survives the process. Written from this app's callers (com/pk/connect/live).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** A collection path in {@link FirebaseFirestore}. */
public class CollectionReference {

    private final FirebaseFirestore store;
    private final String path;

    CollectionReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, path + "/" + documentPath);
    }

    /**
     * Stores the object as a new document with a generated id. A Map is stored as is; any other
     * object is turned into fields the way Gson serialises it (so @SerializedName names apply,
     * whole numbers become Long). The task is already complete.
     */
    public Task<DocumentReference> add(Object data) {
        try {
            Map<String, Object> fields = toFields(data);
            DocumentReference reference =
                    document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
            store.write(reference.path, fields);
            return Tasks.forResult(reference);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> toFields(Object data) {
        if (data instanceof Map) return new HashMap<>((Map<String, Object>) data);
        JsonElement tree = new Gson().toJsonTree(data);
        if (!tree.isJsonObject()) throw new IllegalArgumentException("Not a document: " + data);
        return (Map<String, Object>) toValue(tree);
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                map.put(e.getKey(), toValue(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) element) list.add(toValue(e));
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            return number.stripTrailingZeros().scale() <= 0 ? (Object) number.longValue() : (Object) number.doubleValue();
        }
        return primitive.getAsString();
    }
}
