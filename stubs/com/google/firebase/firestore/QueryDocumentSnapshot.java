// Working replacement for Firebase Firestore: one document read from its JSON file.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /** A document a query returns always exists. */
    public boolean exists() {
        return true;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** Null for a missing field; a field of another type throws, as the real one does. */
    public Boolean getBoolean(String field) {
        return (Boolean) data.get(field);
    }

    public String getString(String field) {
        return (String) data.get(field);
    }
}
