/*
 * Bundles the session, song store and cloud function managers into one holder.
 */
package app.remoteconfig

import app.auth.SessionManager

class FirebaseServices(
    val firebaseAuth: SessionManager,
    val fireStore: SongManager,
    val fireCloudFunctionsManager: FirebaseCloudFunctionsManager
) {
}
