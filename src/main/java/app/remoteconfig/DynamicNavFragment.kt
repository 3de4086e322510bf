/*
 * Runs one of sixteen behaviours picked by the constructor's kind, with the four constructor
 * values reused as arguments of different types in each kind. Kind 0 handles a stored song
 * document: it writes the document's song_url to a new randomly named document and reports the
 * outcome to a callback through the write task's success and failure listeners. Odd kinds 1 to 13
 * and the else branch hand a Boolean to a repository's handleUpdateResult. Even kinds 2 to 14 pass
 * a continuation to a DAO's runInsertTransaction. Callers must supply values that match the chosen
 * kind, because every branch casts them.
 */
package app.remoteconfig

import androidx.lifecycle.O_2
import androidx.lifecycle.T
import app.callbacks.SwitchLambda
import app.tasks.TaskDispatcher
import app.tasks2.ResultContinuation
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO_Impl
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO_Impl
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO_Impl
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO_Impl
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO_Impl
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository
import com.landetor.core.dynamic_features.stickers.database.StickersDAO_Impl
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO_Impl
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.google.firebase.firestore.FirebaseFirestore
import crashreporting.DirectExecutors
import crashreporting.IdGenerator
import docstore.DeletedSongs
import docstore.StoredDocument
import docstore.WriteOptions
import helpers.ViewModelHelper
import kotlin.coroutines.Continuation

/**
 * The field names only fit kind 0. In the other kinds, as the casts show, songSnapshotListener
 * carries a repository or an ArrayList and isSongDeletedActive carries a String or an ArrayList.
 */
class DynamicNavFragment(
    val kind: Int,
    val task: Any?,
    val songSnapshotListener: Any?,
    val isSongDeletedActive: Any?,
    val deletedSongs: Any?,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for kind 0 and otherwise whatever the delegated call returns. A value of the
     * wrong type throws ClassCastException. Kind 0 uses non-null casts, so a null p1, task or
     * isSongDeletedActive throws there, while later kinds let null through.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val snapshot = p1 as StoredDocument
                @Suppress("UNCHECKED_CAST")
                val callback = songSnapshotListener as Function1<Any?, Unit>
                // A missing document and a missing song_url both end in callback(false), and
                // nothing is written.
                if (snapshot.document != null) {
                    val songUrl = snapshot.getString("song_url")
                    if (songUrl != null) {
                        val collection = (task as FirebaseFirestore).a("deleted_songs")
                        val data = mapOf("song_url" to songUrl)
                        ViewModelHelper.checkNotNull(data, "Provided data must not be null.")
                        // 20-character random document id
                        val random = IdGenerator.random
                        // Each of the 20 steps picks an index from 0 to 61 into the 62-character
                        // alphabet. No check is made against existing ids.
                        val id = StringBuilder()
                        (1..20).forEach { _ ->
                            id.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(62)])
                        }
                        val reference = collection.documentAt(id.toString())
                        // The write uses default options, and ResultContinuation, given the
                        // reference, is chained on DirectExecutors.DIRECT. The listeners below
                        // attach to this chained task, not to the bare write.
                        val write = reference.write(data, WriteOptions.DEFAULT)
                            .continueWith(DirectExecutors.DIRECT, ResultContinuation(reference, 19))

                        // On success the callback runs through SwitchLambda kind 2 together with
                        // deletedSongs, which may be null. On failure
                        // UnlockClickListener.onFailure ignores the exception and calls
                        // callback(false).
                        val handler = SwitchLambda(2, deletedSongs as DeletedSongs?, callback)
                        write.addOnSuccessListener(TaskDispatcher(handler, 24))
                            .addOnFailureListener(UnlockClickListener(callback, 1))
                    } else {
                        callback.invoke(false)
                    }
                } else {
                    callback.invoke(false)
                }

                (isSongDeletedActive as SongManager).loadingState.updateState(null, false)
                // The line above clears the loading state on all three paths as soon as the write
                // is started, so it does not wait for either listener.
                Unit
            }
            // Odd kinds pass task, a repository, a String, deletedSongs and p1 as a nullable
            // Boolean to the matching repository's handleUpdateResult.
            1 -> EvvaTorRepository.handleUpdateResult(
                task as O_2?, songSnapshotListener as EvvaTorRepository?, isSongDeletedActive as String?,
                deletedSongs as T?, p1 as Boolean?
            )
            // Even kinds pass task, three ArrayLists and p1 as a Continuation to the matching
            // DAO's runInsertTransaction.
            2 -> CallScreenDAO_Impl.runInsertTransaction(
                task as CallScreenDAO_Impl?, songSnapshotListener as ArrayList<*>?, isSongDeletedActive as ArrayList<*>?,
                deletedSongs as ArrayList<*>?, p1 as Continuation<*>?
            )
            3 -> CallScreenRepository.handleUpdateResult(
                task as O_2?, songSnapshotListener as CallScreenRepository?, isSongDeletedActive as String?,
                deletedSongs as T?, p1 as Boolean?
            )
            4 -> MelleRaDAO_Impl.runInsertTransaction(
                task as MelleRaDAO_Impl?, songSnapshotListener as ArrayList<*>?, isSongDeletedActive as ArrayList<*>?,
                deletedSongs as ArrayList<*>?, p1 as Continuation<*>?
            )
            5 -> MelleRaRepository.handleUpdateResult(
                task as O_2?, songSnapshotListener as MelleRaRepository?, isSongDeletedActive as String?,
                deletedSongs as T?, p1 as Boolean?
            )
            6 -> LiveWallpaperDAO_Impl.runInsertTransaction(
                task as LiveWallpaperDAO_Impl?, songSnapshotListener as ArrayList<*>?, isSongDeletedActive as ArrayList<*>?,
                deletedSongs as ArrayList<*>?, p1 as Continuation<*>?
            )
            7 -> LiveWallpaperRepository.handleUpdateResult(
                task as O_2?, songSnapshotListener as LiveWallpaperRepository?, isSongDeletedActive as String?,
                deletedSongs as T?, p1 as Boolean?
            )
            8 -> RingtonesDAO_Impl.runInsertTransaction(
                task as RingtonesDAO_Impl?, songSnapshotListener as ArrayList<*>?, isSongDeletedActive as ArrayList<*>?,
                deletedSongs as ArrayList<*>?, p1 as Continuation<*>?
            )
            9 -> RingtonesRepository.handleUpdateResult(
                task as O_2?, songSnapshotListener as RingtonesRepository?, isSongDeletedActive as String?,
                deletedSongs as T?, p1 as Boolean?
            )
            10 -> SleepMusicDAO_Impl.runInsertTransaction(
                task as SleepMusicDAO_Impl?, songSnapshotListener as ArrayList<*>?, isSongDeletedActive as ArrayList<*>?,
                deletedSongs as ArrayList<*>?, p1 as Continuation<*>?
            )
            11 -> SleepMusicRepository.handleUpdateResult(
                task as O_2?, songSnapshotListener as SleepMusicRepository?, isSongDeletedActive as String?,
                deletedSongs as T?, p1 as Boolean?
            )
            12 -> StickersDAO_Impl.runInsertTransaction(
                task as StickersDAO_Impl?, songSnapshotListener as ArrayList<*>?, isSongDeletedActive as ArrayList<*>?,
                deletedSongs as ArrayList<*>?, p1 as Continuation<*>?
            )
            13 -> StickersRepository.handleUpdateResult(
                task as O_2?, songSnapshotListener as StickersRepository?, isSongDeletedActive as String?,
                deletedSongs as T?, p1 as Boolean?
            )
            // Kind 14 is the last explicit case. Kind 15 and any value outside 0 to 15 fall to the
            // else branch that follows.
            14 -> WallpapersDAO_Impl.runInsertTransaction(
                task as WallpapersDAO_Impl?, songSnapshotListener as ArrayList<*>?, isSongDeletedActive as ArrayList<*>?,
                deletedSongs as ArrayList<*>?, p1 as Continuation<*>?
            )
            else -> WallpapersRepository.handleUpdateResult(
                task as O_2?, songSnapshotListener as WallpapersRepository?, isSongDeletedActive as String?,
                deletedSongs as T?, p1 as Boolean?
            )
        }
    }
}
