// Stand-in for Firebase Auth FirebaseUser: a signed-in user (the stand-in has one only from a test).
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract boolean isAnonymous();

    public abstract Task<AuthResult> linkWithCredential(AuthCredential credential);

    public abstract Task<Void> updateProfile(UserProfileChangeRequest request);

    public abstract Task<Void> delete();
}
