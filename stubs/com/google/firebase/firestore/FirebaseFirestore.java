// Stand-in for Cloud Firestore FirebaseFirestore: the entry to a store that is never reachable; only a
// test's own call (setTestDocument) gives a document that reads then find.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    static final java.util.Map<String, java.util.Map<String, Object>> testDocuments = new java.util.concurrent.ConcurrentHashMap<>();

    /** Test hook: reads of the document at the given path ("collection/id") find these fields. */
    public static void setTestDocument(String path, java.util.Map<String, Object> fields) {
        testDocuments.put(path, fields);
    }

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
