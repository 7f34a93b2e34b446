// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database is not
// served): one tree of nested maps kept in memory for the life of the process.
package com.google.firebase.database;

import java.util.HashMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final DatabaseReference root = new DatabaseReference(new HashMap<>(), null, null);

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return root;
    }
}
