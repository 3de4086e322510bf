// Stand-in for Cloud Firestore DocumentReference: every read, write and listener fails as offline, but
// a read of a document that a test's own call gave.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.Map;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + collectionPath);
    }

    /**
     * Finds only documents set through the test hook and fails offline otherwise, where Firestore
     * would read the server or cache.
     */
    public Task<DocumentSnapshot> get() {
        Map<String, Object> fields = FirebaseFirestore.testDocuments.get(path);
        if (fields != null) return com.google.android.gms.tasks.Tasks.forResult(new DocumentSnapshot(getId(), fields));
        return Offline.task();
    }

    public Task<Void> set(Object data) {
        return Offline.task();
    }

    public Task<Void> set(Object data, SetOptions options) {
        return Offline.task();
    }

    public Task<Void> update(Map<String, Object> data) {
        return Offline.task();
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return Offline.task();
    }

    public Task<Void> delete() {
        return Offline.task();
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return Offline.listen(listener);
    }
}
