/*
 * Tracks the app's Firebase sign-in session and publishes it through state flows that other code
 * observes. Sign-in and sign-up pass each provider to its helper, or for email call Firebase
 * directly, and each path builds its callbacks with a code that differs per provider and per
 * action. Once a user is signed in, saveUserUid records the login time in Firestore, derives the
 * sign-in state from the display name, fills the email and name flows, and may write the backup
 * id. ensureSignedOut launches a sign-in coroutine when the state is SignedOut, and
 * clearAccountOnSignOut chooses whether signOut also wipes the local backup data.
 */
package app.auth

import android.content.Context
import android.net.Uri
import android.util.Log
import app.facebook.FacebookSession
import auth.signin.AuthTaskCompleteListener
import auth.signin.FacebookSignInHelper
import auth.signin.GoogleSignInHelper
import backup.identity.BackupIdManager
import com.landetor.classes.MainActivity
import com.landetor.core.firebase.authentication.AUTH_PROVIDER
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SessionManager(
    private val context: Context,
    internal val gPlayAccountDataBackupManager: BackupIdManager,
    val facebookManager: FacebookSession
) {

    val googleAuthHelper = GoogleSignInHelper()
    private val facebookAuthHelper = FacebookSignInHelper(facebookManager)
    /**
     * Email and password start empty, so both email paths report "Email is empty" until a caller
     * fills them in.
     */
    val emailAuthState = AuthSequenceState().apply {
        email = ""
        password = ""
    }

    /**
     * This is the cached instance used by fetchFacebookUser and signOut, while the sign-in,
     * sign-up and profile paths call FirebaseAuth.getInstance() again.
     */
    var auth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * The SupervisorJob keeps one failed launched coroutine from cancelling the others, and the
     * Main dispatcher runs them on the UI thread.
     */
    internal val coroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val loadingFlow = MutableStateFlow(false)

    val busyFlow = MutableStateFlow(false)

    val signingOutFlow = MutableStateFlow(false)

    internal val eventFlowMutable =
        MutableSharedFlow<Boolean>()

    val events =
        eventFlowMutable.asSharedFlow()

    val completions =
        MutableSharedFlow<Boolean>().asSharedFlow()

    var mainActivity: MainActivity? = null
    var firebaseUser: FirebaseUser? = null
    @JvmField
    var linkPending = false
    val emailFlow = MutableStateFlow("")
    val displayNameFlow = MutableStateFlow("")
    val phoneFlow = MutableStateFlow("")
    /**
     * Set by ensureSignedOut before it launches the sign-in coroutine, so a second call made while
     * that sequence runs does not start another one.
     */
    internal var sequenceRunning = false

    /** The uid and time of the last login time written, so a user is written at most once a minute. */
    private var lastLoginUid: String? = null
    private var lastSyncTime: Long = 0L

    val signInStateFlow = MutableStateFlow(SIGN_IN_STATE.SignedOut)

    fun signInWithProvider(authProvider: AUTH_PROVIDER, toastAdditionalMessage: (String) -> Unit) {
        val signInFinished: (Boolean) -> Unit = {}
        // Clears any link request left over from an earlier attempt before a new provider flow
        // starts.
        linkPending = false

        when (authProvider) {
            AUTH_PROVIDER.Gmail -> {
                val sessionStarted = AuthStateTask(this, 3)
                val handleCompletedSession = StateUpdater(this, toastAdditionalMessage, 3, signInFinished) as (Boolean, Boolean?, String?) -> Unit
                val updateProfile = UriDispatcher(this, 3) as (String?, Uri?, String?) -> Unit
                googleAuthHelper.signIn(sessionStarted, handleCompletedSession, updateProfile)
            }

            AUTH_PROVIDER.Facebook -> {
                val sessionStarted = AuthStateTask(this, 4)
                val handleCompletedSession = StateUpdater(this, toastAdditionalMessage, 4, signInFinished) as (Boolean, Boolean?, String?) -> Unit
                val updateProfile = UriDispatcher(this, 4) as (String?, Uri?, String?) -> Unit
                facebookAuthHelper.logIn(sessionStarted, handleCompletedSession, updateProfile)
            }

            AUTH_PROVIDER.Email -> {
                val sessionStarted = AuthStateTask(this, 5)
                val handleCompletedSession = StateUpdater(this, toastAdditionalMessage, 5, signInFinished) as (Boolean, Boolean?, String?) -> Unit
                val updateProfile = UriDispatcher(this, 5) as (String?, Uri?, String?) -> Unit
                // The completion callback is stored on emailAuthState, the same object handed to
                // AuthTaskCompleteListener below.
                emailAuthState.isNewUser = false
                emailAuthState._authSequenceFinishedCallBack = handleCompletedSession
                val email = emailAuthState.email
                val password = emailAuthState.password
                Log.d("FirebaseAuthUser", "SIGNIN using email " + " invoked for $email")
                // Email is checked before password, so when both are empty the error is "Email is
                // empty"; a validation failure reports through the callback without calling
                // sessionStarted.
                when {
                    email.isEmpty() -> {
                        val callback = emailAuthState._authSequenceFinishedCallBack
                        callback(false, emailAuthState.isNewUser, "Email is empty")
                    }
                    password.isEmpty() -> {
                        val callback = emailAuthState._authSequenceFinishedCallBack
                        callback(false, emailAuthState.isNewUser, "Password is empty")
                    }
                    else -> {
                        sessionStarted()
                        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                            .addOnCompleteListener(AuthTaskCompleteListener(emailAuthState, 0))
                    }
                }
            }
        }
    }

    fun signUpWithProvider(authProvider: AUTH_PROVIDER, toastAdditionalMessage: (String) -> Unit) {
        val signUpFinished: (Boolean) -> Unit = {}
        linkPending = false

        when (authProvider) {
            AUTH_PROVIDER.Gmail -> {
                val sessionStarted = AuthStateTask(this, 0)
                val handleCompletedSession = StateUpdater(this, toastAdditionalMessage, 0, signUpFinished) as (Boolean, Boolean?, String?) -> Unit
                val updateProfile = UriDispatcher(this, 0) as (String?, Uri?, String?) -> Unit
                googleAuthHelper.signIn(sessionStarted, handleCompletedSession, updateProfile)
            }

            AUTH_PROVIDER.Facebook -> {
                val sessionStarted = AuthStateTask(this, 1)
                val handleCompletedSession = StateUpdater(this, toastAdditionalMessage, 1, signUpFinished) as (Boolean, Boolean?, String?) -> Unit
                val updateProfile = UriDispatcher(this, 1) as (String?, Uri?, String?) -> Unit
                facebookAuthHelper.logIn(sessionStarted, handleCompletedSession, updateProfile)
            }

            AUTH_PROVIDER.Email -> {
                val sessionStarted = AuthStateTask(this, 2)
                val handleCompletedSession = StateUpdater(this, toastAdditionalMessage, 2, signUpFinished) as (Boolean, Boolean?, String?) -> Unit
                val updateProfile = UriDispatcher(this, 2) as (String?, Uri?, String?) -> Unit
                // Same empty checks as sign-in, but here a signed-in user changes which Firebase
                // call runs.
                emailAuthState.isNewUser = false
                emailAuthState._authSequenceFinishedCallBack = handleCompletedSession
                val email = emailAuthState.email
                val password = emailAuthState.password
                when {
                    email.isEmpty() -> {
                        val callback = emailAuthState._authSequenceFinishedCallBack
                        callback(false, emailAuthState.isNewUser, "Email is empty")
                    }
                    password.isEmpty() -> {
                        val callback = emailAuthState._authSequenceFinishedCallBack
                        callback(false, emailAuthState.isNewUser, "Password is empty")
                    }
                    else -> {
                        sessionStarted()
                        Log.d("FirebaseAuthUser", "signUpWithEmail INVOKEDDDDDD")
                        // Links the email credential to the signed-in user, else creates a new account
                        val currentUser = FirebaseAuth.getInstance().currentUser
                        // The run block always yields true, so linked equals currentUser != null.
                        // With a signed-in user, for example an anonymous one, the credential is
                        // attached to that uid; otherwise a new account is created.
                        val linked = currentUser != null && run {
                            val credential = EmailAuthProvider.getCredential(email, password)
                            Log.d("FirebaseAuthUser", "Link with credentials using email invoked")
                            currentUser.linkWithCredential(credential).addOnCompleteListener(AuthTaskCompleteListener(emailAuthState, 1))
                            true
                        }
                        if (!linked) {
                            Log.d("FirebaseAuthUser", "Sign-up using new email invoked ")
                            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                                .addOnCompleteListener(AuthTaskCompleteListener(emailAuthState, 2))
                        }
                    }
                }
            }
        }
    }

    fun getUid(): String? {
        return firebaseUser?.uid
    }

    fun fetchFacebookUser(callback: (Boolean) -> Unit) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        // With no current user, loadingFlow becomes false and the callback gets false at once,
        // without launching anything.
        if (currentUser != null) {
            val uid = currentUser.uid
            if (uid != null) {
                Log.d("FirebaseAuthUser", "saveUserUID from facebookProvider")
                // firebaseUser is set before saveUserUid, because that method reads its display
                // name and email.
                firebaseUser = auth.currentUser
                saveUserUid(uid)
                coroutineScope.launch { LoadingCallbackCoroutine(this@SessionManager, callback)(this) }
                return
            }
        }
        val success = false
        loadingFlow.value = success
        callback(success)
    }

    /** Continues a finished sign-in: the signed-in user is stored and the callback is told. */
    fun proceed(callback: (Boolean) -> Unit) {
        fetchFacebookUser(callback)
    }

    fun saveUserUid(uid: String) {
        Log.i("FacebookSDK", "saveUserUID invoked for $uid")
        val timestamp = System.currentTimeMillis()
        // Writes the login time at most once a minute for the same user
        if (lastLoginUid != uid || timestamp - lastSyncTime >= 60000L) {
            // The throttle fields are updated before the write finishes, so a failed write is only
            // logged and not retried within the minute.
            lastLoginUid = uid
            lastSyncTime = timestamp
            val firebaseFirestore = FirebaseFirestore.getInstance()
            firebaseFirestore.collection("sound_raw_users")
                .document(uid)
                .set(mapOf("last_login_time" to timestamp), SetOptions.merge())
                .addOnFailureListener { Log.e("FirebaseAuthUser", "last login time not written", it) }
        }

        val userName = firebaseUser?.displayName
        val hasName = !userName.isNullOrEmpty()
        // A non-empty display name counts as a permanent account; a null or empty one counts as
        // anonymous.
        val state = if (hasName) {
            SIGN_IN_STATE.SignedInPermanentAccount
        } else {
            SIGN_IN_STATE.SignedInAnonymously
        }
        signInStateFlow.value = state

        val email = firebaseUser?.email.orEmpty()
        emailFlow.value = email

        val displayName = firebaseUser?.displayName.orEmpty()
        displayNameFlow.value = displayName

        phoneFlow.value = ""


        // A backup id is written when there is no display name, or when there is one and
        // linkPending is set.
        if (!hasName) {
            gPlayAccountDataBackupManager.writeBackupId(uid)
        } else if (linkPending) {
            gPlayAccountDataBackupManager.writeBackupId(uid)
        }
    }

    fun ensureSignedOut(sequenceFinished: () -> Unit) {
        // Only the SignedOut state starts a sequence; any other state runs the callback at once.
        if (signInStateFlow.value == SIGN_IN_STATE.SignedOut) {
            // When a sequence is already running, the callback runs right away rather than waiting
            // for that sequence to finish.
            if (sequenceRunning) {
                sequenceFinished()
                return
            }
            sequenceRunning = true
            coroutineScope.launch { AnonymousSignInCoroutine(this@SessionManager, sequenceFinished)(this) }
        } else {
            sequenceFinished()
        }
    }

    fun clearAccountOnSignOut() {
        signingOutFlow.value = true
        val storedId = gPlayAccountDataBackupManager.getStoredBackupId()
        val currentId = firebaseUser?.uid
        // Two null values also compare equal here, so having no stored id and no user still clears
        // the account data.
        val clearAccountData = storedId == currentId
        // signingOutFlow stays true until signOut sets it back to false.
        coroutineScope.launch { signOut(clearAccountData) }
    }

    fun updateProfile(photo: Uri?, displayName: String?) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        // Without a current user nothing is sent and no listener fires.
        if (currentUser != null) {
            val changeRequest = UserProfileChangeRequest.Builder()
                .setDisplayName(displayName)
                .setPhotoUri(photo)
                .build()
            currentUser.updateProfile(changeRequest)
                .addOnCompleteListener(AuthResultListener(this))
        }
    }
}
