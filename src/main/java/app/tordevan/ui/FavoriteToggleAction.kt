/*
 * Runs one of two song actions for a MyWorksViewModel. Kind 0 inverts the song's favorite flag
 * with a Firestore write. Any other kind starts a delete through the view model's Firestore
 * helper. Each path raises a loading flag on the view model first. Each reports through a
 * ResetFlagAction2: kind 2 for the favorite write, kind 3 for the delete.
 */
package app.tordevan.ui

import ai.generator.MyWorksViewModel
import com.landetor.core.dynamic_features.caltenor.model.SongListItem
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.functions.Function0

/** Kind 0 toggles the song's favorite flag in Firestore; any other kind deletes the song. Both reset [loading]. */
class FavoriteToggleAction(
    val viewModel: MyWorksViewModel,
    val songItem: SongListItem,
    val loading: Y.Y_2,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.favoriteLoading.value = true
                val helper = viewModel.fireStoreHelper()
                val songUid = songItem.songUID
                val favorite = songItem.favorite
                val resultCallback = ResetFlagAction2(viewModel, 2)
                // The written value is the inverse of the item's current flag: favorite true
                // writes false, and false writes true.
                val newFavorite = !favorite
                // Any exception thrown while looking up the user or building the write is passed
                // to resultCallback as false rather than propagated.
                try {
                    val firestore = FirebaseFirestore.getInstance()
                    val userId = helper.userManager.get().session.userId()
                    // With no user id nothing is written and resultCallback reports failure.
                    if (userId != null) {
                        // The target document is reached from the sound_raw_users collection name,
                        // then the user id, then the song id, and newFavorite is written under the
                        // "favorite" field.
                        val document = firestore.a("sound_raw_users").a(userId).b().a(songUid)
                        val task = document.f(newFavorite, "favorite")
                        // Both listeners fire only once the task finishes: true on success, false
                        // on failure.
                        task.addOnSuccessListener { resultCallback.invoke(true) }
                            .addOnFailureListener { resultCallback.invoke(false) }
                    } else {
                        resultCallback.invoke(false)
                    }
                } catch (e: Exception) {
                    resultCallback.invoke(false)
                }
                // This runs right after the write is started, before either listener fires.
                loading.value = false
            }
            else -> {
                loading.value = false
                // On the delete path the caller's loading flag is cleared first, then
                // deleteLoading is raised before the delete begins.
                viewModel.deleteLoading.value = true
                viewModel.fireStoreHelper().deleteSong(songItem.songUID, ResetFlagAction2(viewModel, 3))
            }
        }
    }
}
