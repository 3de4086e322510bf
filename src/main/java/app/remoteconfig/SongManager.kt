/*
 * Keeps the signed-in user's songs, coins, counters and premium status in observable state
 * holders, reading and writing them in Firestore under sound_raw_users keyed by the user's id.
 * observeSongs and observeUserState attach snapshot listeners and hold their registrations,
 * removing the old one before attaching anew. fetchSong, renameSong and markRewardedCoinPending
 * each start one request and report through the callback they receive; with no signed-in user they
 * return without calling it.
 */
package app.remoteconfig

import android.content.Context
import app.tasks.FirebaseSignInListener
import app.listeners.SuccessListenerAdapter
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.Executor
import kotlin.collections.mapOf

class SongManager(
  val context: Context,
  val mediatorHelper: Ii.b_2<MediatorHelper>,
 ) {

 init {
  context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
 }

 val loadingState: Gk.B0_2 = Gk.n0_2.c(false)
 val deletingState: Gk.B0_2 = Gk.n0_2.c(false)
 val renamingState: Gk.B0_2 = Gk.n0_2.c(false)
 val songsState: Gk.B0_2 = Gk.n0_2.c(emptyList<Any>())
 val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
 var songsRegistration: vf.e_2? = null

 val coinState: Gk.B0_2 = Gk.n0_2.c(0)
 val sizeState: Gk.B0_2 = Gk.n0_2.c(0)

 val countState: Gk.B0_2 = Gk.n0_2.c(0)
 val pendingState: Gk.B0_2 = Gk.n0_2.c(0)
 val retryState: Gk.B0_2 = Gk.n0_2.c(0)

 var userStateRegistration: vf.e_2? = null
 var lastUserId: String? = null
 var syncActive = false
 var pendingSongName: String? = null
 var lastSyncTime: Long = 0L

 val premiumState: Gk.B0_2 = Gk.n0_2.c(RuntimeConstants.premiumState.NOT_PREMIUM)

 /**
  * Derived from premiumState through MappedFlow and created once when the manager is built.
  */
 val premiumStateFlow: Gk.h0 = Gk.n0_2.u(
  MappedFlow(premiumState, 0),
  Dk.L_2.d(Dk.X_2.a),
  Gk.q0_2.b,
  false,
 )

 fun fetchSong(songUID: String, resultCallback: Function1<Any, Unit>) {
  // An exception while starting the request is swallowed, and resultCallback is not invoked.
  loadingState.k(null, true)
  try {
   val db = FirebaseFirestore.getInstance()
   val userId = mediatorHelper.get().userSession.currentUserId() ?: return
   // The song document sits in the user document's b() subcollection, keyed by songUID; renameSong
   // uses the same path.
   val userDocRef = db.a("sound_raw_users").a(userId).b().a(songUID)
   userDocRef.d()
    .addOnSuccessListener(
     SuccessListenerAdapter(
      FileVisibilityChecker(
       0,
       db,
       resultCallback,
       this,
       userDocRef,
      ),
      22,
     ),
    ).addOnFailureListener(
     FirebaseSignInListener(
      12,
      resultCallback,
      this,
     ),
    )
  } catch (ex: Exception) {
  }
 }

 fun observeSongs() {
  val userId = mediatorHelper.get().userSession.currentUserId()
  // There is no return here, so with no user the block below also runs and, finding no id, empties
  // the list again.
  if (userId == null) {
   songsRegistration?.a()
   songsRegistration = null
   songsState.j(emptyList<Any>())
  }

  // A listener is attached when none exists or the current id differs from lastUserId; the old
  // registration is removed first so only one is held.
  if (songsRegistration == null || lastUserId != mediatorHelper.get().userSession.currentUserId()
  ) {
   songsRegistration?.a()
   songsRegistration = null
   mediatorHelper.get().userSession.currentUserId()?.let { uid ->
    val songsCollection = firestore.a("sound_raw_users").a(uid).b()
    val listener = SongListSnapshotListener(this, 0)
    // Snapshot listener on the songs collection with default listen options
    val executor: Executor = Ef.l_2.a
    Ke.b_2.m(executor, "Provided executor must not be null.")
    val options = if_.a_2()
    options.a = false
    options.b = false
    options.c = false
    val query = songsCollection.a
    if (B.l_2.b(1, 2) && query.a.isEmpty()) {
     throw IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause")
    }
    val eventListener = vf.d_2(2, songsCollection, listener)
    val asyncListener = xf.b_2(executor, eventListener)
    val client = songsCollection.b.i
    // Registration runs under the client's lock after client.y(); the returned vf.e_2 is stored so
    // the next call can call a() on it.
    val registration = synchronized(client) {
     client.y()
     val syncEngine = client.d as xf.l_2
     val listenerHandle = syncEngine.b(songsCollection.a, options, asyncListener)
     vf.e_2(asyncListener, syncEngine, listenerHandle, 1)
    }
    songsRegistration = registration
   }
      ?: songsState.j(emptyList<Any>())
  }
 }

 fun renameSong(
  songUID: String,
  newSongName: String,
  resultCallback: Function1<Boolean, Unit>,
 ) {
  try {
   val db = FirebaseFirestore.getInstance()
   val userId = mediatorHelper.get().userSession.currentUserId() ?: return
   val songDocRef = db.a("sound_raw_users").a(userId).b().a(songUID)
   // f writes newSongName into song_name; success and failure reach resultCallback through
   // adapters, and an exception thrown while starting reports false directly.
   songDocRef.f(
    newSongName,
    "song_name",
   ).addOnSuccessListener(
    SuccessListenerAdapter(
     ResultCallbackAdapter(
      resultCallback,
      1,
     ),
     21,
    ),
   ).addOnFailureListener(
    ErrorCallbackRouter(
     resultCallback,
     0,
    ),
   )
  } catch (ex: Exception) {
   resultCallback.invoke(false)
  }
 }

 fun markRewardedCoinPending(updateFinished: Function1<Boolean, Unit>) {
  try {
   val db = FirebaseFirestore.getInstance()
   val userId = mediatorHelper.get().userSession.currentUserId() ?: return
   val userDocRef = db.a("sound_raw_users").a(userId)

   // Stores 1 in pending_coin_state_rewarded_video on the user document itself.
   userDocRef.g(mapOf("pending_coin_state_rewarded_video" to 1)).addOnSuccessListener(
     SuccessListenerAdapter(
      ResultCallbackAdapter(
       updateFinished,
       4,
      ),
      27,
     ),
    )
    .addOnFailureListener(
     ErrorCallbackRouter(
      updateFinished,
      5,
     ),
    )
  } catch (ex: Exception) {
   updateFinished.invoke(false)
  }
 }

 fun observeUserState() {
  val userId = mediatorHelper.get().userSession.currentUserId()
  if (userId == null) {
   userStateRegistration?.a()
   userStateRegistration = null
   // With no user every counter, coins included, drops to 0 and premium status to NOT_PREMIUM, so
   // nothing from the previous user stays visible.
   sizeState.k(null, 0)
   countState.k(null, 0)
   pendingState.k(null, 0)
   retryState.k(null, 0)
   coinState.k(null, 0)// ✅ Reset coins
   premiumState.j(RuntimeConstants.premiumState.NOT_PREMIUM)
   return
  }

  if (userStateRegistration == null || lastUserId != mediatorHelper.get().userSession.currentUserId()
  ) {
   userStateRegistration?.a()
   userStateRegistration = null

   mediatorHelper.get().userSession.currentUserId()?.let { uid ->
    val userDocRef = firestore.a("sound_raw_users").a(uid)
    val listener = SongListSnapshotListener(this, 1)
    // Snapshot listener on the user document with default listen options
    val executor: Executor = Ef.l_2.a
    Ke.b_2.m(executor, "Provided executor must not be null.")
    val options = if_.a_2()
    options.a = false
    options.b = false
    options.c = false
    // Unlike observeSongs, registration here goes through the document reference with the same
    // default options.
    userStateRegistration = userDocRef.a(executor, options, listener)
   }
      ?: run {
       // Reached only if the id vanishes between the checks; counters other than coins and the
       // premium status are reset.
       sizeState.k(null, 0)
       countState.k(null, 0)
       pendingState.k(null, 0)
       retryState.k(null, 0)
       premiumState.j(RuntimeConstants.premiumState.NOT_PREMIUM)
      }
  }
 }
}
