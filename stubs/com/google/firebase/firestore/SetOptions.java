// Stand-in for Cloud Firestore SetOptions.
package com.google.firebase.firestore;

public final class SetOptions {
    private final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }

    boolean isMerge() {
        return merge;
    }
}
