// Stand-in for a Realtime Database location (com.google.firebase:firebase-database is not
// served): a path in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DatabaseReference {
    private final Map<String, Object> tree;
    private final DatabaseReference parent;
    private final String key;

    DatabaseReference(Map<String, Object> tree, DatabaseReference parent, String key) {
        this.tree = tree;
        this.parent = parent;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(tree, this, path);
    }

    /**
     * A child under a new key that no other push gives.
     */
    public DatabaseReference push() {
        return child(UUID.randomUUID().toString());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> node() {
        if (parent == null) {
            return tree;
        }
        Map<String, Object> above = parent.node();
        Object node = above.get(key);
        if (!(node instanceof Map)) {
            node = new HashMap<String, Object>();
            above.put(key, node);
        }
        return (Map<String, Object>) node;
    }

    public Task<Void> setValue(Object value) {
        synchronized (tree) {
            parent.node().put(key, value);
        }
        return Tasks.forResult(null);
    }
}
