// Stand-in for Cloud Firestore DocumentReference: every read, write and listener fails as offline.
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

    public Task<DocumentSnapshot> get() {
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
