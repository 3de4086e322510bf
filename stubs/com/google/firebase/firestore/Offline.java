// Part of the Cloud Firestore stand-in: the failed task and listener answer of an offline store.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class Offline {
    private Offline() {
    }

    static <T> Task<T> task() {
        return Tasks.forException(FirebaseFirestoreException.offline());
    }

    static <T> ListenerRegistration listen(EventListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        boolean[] removed = {false};
        main.post(() -> {
            if (!removed[0]) listener.onEvent(null, FirebaseFirestoreException.offline());
        });
        return () -> removed[0] = true;
    }
}
