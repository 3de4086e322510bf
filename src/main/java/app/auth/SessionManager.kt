package app.auth

import Dk.L_2
import Dk.X_2
import Gk.g0_2
import Gk.n0_2
import Ii.b_2
import Se.t_2
import Se.u_2
import a4.a_2
import android.content.Context
import android.net.Uri
import android.util.Log
import app.ads4.TaggedCallbackHolder
import app.crypto.rsa.MultiRoleHandler
import app.facebook.FacebookSession
import app.functions.DispatchFunction
import app.mediator.MediatorHelperClient
import auth.signin.AuthTaskCompleteListener
import auth.signin.FacebookSignInHelper
import auth.signin.GoogleSignInHelper
import backup.identity.BackupIdManager
import com.landetor.classes.MainActivity
import com.landetor.core.firebase.authentication.FirebaseAuthHelper.AUTH_PROVIDER
import com.landetor.core.firebase.authentication.FirebaseAuthHelper.SIGN_IN_STATE
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.firestore.FirebaseFirestore
import emailauth.AuthSequenceState
import vf.n
import vf.z_2

class SessionManager(
    private val context: Context,
    private val mediatorHelper: b_2<TaggedCallbackHolder>,
    internal val gPlayAccountDataBackupManager: BackupIdManager,
    facebookManager: FacebookSession
) {

    internal val googleAuthHelper = GoogleSignInHelper()
    private val facebookAuthHelper = FacebookSignInHelper(facebookManager)
    /**
     * Starts empty, so an email flow run before the fields are filled ends with "Email is empty".
     */
    private val emailAuthState = AuthSequenceState(6).apply {
        email = ""
        password = ""
    }
    private val mediatorHelperClient = MediatorHelperClient(mediatorHelper)
    internal val mediatorRepository: TaggedCallbackHolder
        get() = mediatorHelper.get()

    /**
     * Must be assigned before fetchFacebookUser finds a user or signOut runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var auth: FirebaseAuth

    private val coroutineScope =
        L_2.d(L_2.g() + X_2.a)

    val loadingFlow = n0_2.c(false)

    val signingOutFlow = n0_2.c(false)

    private val eventFlowMutable =
        n0_2.b(0, 0, null, 6)

    val events =
        g0_2(eventFlowMutable)

    val completions =
        g0_2(n0_2.b(0, 0, null, 6))

    var mainActivity: MainActivity? = null
    var firebaseUser: FirebaseUser? = null
    private var linkPending = false
    val emailFlow = n0_2.c("")
    val displayNameFlow = n0_2.c("")
    val phoneFlow = n0_2.c("")
    private var sequenceRunning = false

    internal val signInStateFlow = n0_2.c(SIGN_IN_STATE.SignedOut)

    fun signInWithProvider(authProvider: AUTH_PROVIDER, toastAdditionalMessage: (String) -> Unit) {
        val signInFinished = DispatchFunction(16)
        // Reset at the start of every flow so a value from an earlier attempt cannot make
        // saveUserUid write the backup id.
        linkPending = false

        when (authProvider) {
            AUTH_PROVIDER.Gmail -> {
                // Sign-in passes tags 3 to 5 and sign-up 0 to 2 to the same callback classes; the
                // tag and the finish dispatcher are the only arguments that differ between the two
                // flows.
                val sessionStarted = sessionCallback(this, 3)
                val handleCompletedSession = finishedCallback(this, toastAdditionalMessage, 3, signInFinished)
                val updateProfile = profileCallback(this, 3)
                googleAuthHelper.signIn(sessionStarted, handleCompletedSession, updateProfile)
            }

            AUTH_PROVIDER.Facebook -> {
                val sessionStarted = sessionCallback(this, 4)
                val handleCompletedSession = finishedCallback(this, toastAdditionalMessage, 4, signInFinished)
                val updateProfile = profileCallback(this, 4)
                facebookAuthHelper.logIn(sessionStarted, handleCompletedSession, updateProfile)
            }

            AUTH_PROVIDER.Email -> {
                val sessionStarted = sessionCallback(this, 5)
                val handleCompletedSession = finishedCallback(this, toastAdditionalMessage, 5, signInFinished)
                val updateProfile = profileCallback(this, 5)
                // The finish callback is installed before the checks, so empty input is reported
                // through it with isNewUser false.
                emailAuthState.isNewUser = false
                emailAuthState._authSequenceFinishedCallBack = handleCompletedSession
                val email = emailAuthState.email
                val password = emailAuthState.password
                Log.d("FirebaseAuthUser", "SIGNIN using email " + " invoked for $email")
                when {
                    // Email is checked first; with both fields empty only "Email is empty" is
                    // reported, and sessionStarted is never called.
                    email.isEmpty() -> {
                        val callback = emailAuthState._authSequenceFinishedCallBack
                        callback(false, emailAuthState.isNewUser, "Email is empty")
                    }
                    password.isEmpty() -> {
                        val callback = emailAuthState._authSequenceFinishedCallBack
                        callback(false, emailAuthState.isNewUser, "Password is empty")
                    }
                    else -> {
                        // Called before the request is sent, so it always runs before the
                        // completion listener.
                        sessionStarted()
                        val firebaseAuth = FirebaseAuth.getInstance()
                        Preconditions.d(email)
                        Preconditions.d(password)
                        val userId = firebaseAuth.k
                        val request = t_2(firebaseAuth, email, false, null, password, userId)
                        request.B0(
                            firebaseAuth,
                            userId,
                            firebaseAuth.n
                        ).addOnCompleteListener(AuthTaskCompleteListener(emailAuthState, 0))
                    }
                }
            }
        }
    }

    fun signUpWithProvider(authProvider: AUTH_PROVIDER, toastAdditionalMessage: (String) -> Unit) {
        val signUpFinished = DispatchFunction(15)
        linkPending = false

        when (authProvider) {
            AUTH_PROVIDER.Gmail -> {
                val sessionStarted = sessionCallback(this, 0)
                val handleCompletedSession = finishedCallback(this, toastAdditionalMessage, 0, signUpFinished)
                val updateProfile = profileCallback(this, 0)
                googleAuthHelper.signIn(sessionStarted, handleCompletedSession, updateProfile)
            }

            AUTH_PROVIDER.Facebook -> {
                val sessionStarted = sessionCallback(this, 1)
                val handleCompletedSession = finishedCallback(this, toastAdditionalMessage, 1, signUpFinished)
                val updateProfile = profileCallback(this, 1)
                facebookAuthHelper.logIn(sessionStarted, handleCompletedSession, updateProfile)
            }

            AUTH_PROVIDER.Email -> {
                val sessionStarted = sessionCallback(this, 2)
                val handleCompletedSession = finishedCallback(this, toastAdditionalMessage, 2, signUpFinished)
                val updateProfile = profileCallback(this, 2)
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
                        val currentUser = FirebaseAuth.getInstance().f
                        // linked becomes true as soon as the link request is sent, not when it
                        // succeeds, so a failed link never falls back to creating a new account.
                        val linked = currentUser != null && run {
                            val credential = a_2.u(email, password)
                            Log.d("FirebaseAuthUser", "Link with credentials using email invoked")
                            currentUser.f0(credential).addOnCompleteListener(AuthTaskCompleteListener(emailAuthState, 1))
                            true
                        }
                        if (!linked) {
                            Log.d("FirebaseAuthUser", "Sign-up using new email invoked ")
                            val firebaseAuth = FirebaseAuth.getInstance()
                            Preconditions.d(email)
                            Preconditions.d(password)
                            val request = u_2(
                                firebaseAuth,
                                email,
                                password,
                                1
                            )
                            val userId = firebaseAuth.k
                            request.B0(
                                firebaseAuth,
                                userId,
                                firebaseAuth.o
                            ).addOnCompleteListener(AuthTaskCompleteListener(emailAuthState, 2))
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the cached firebaseUser, so it is null until a sign-in has stored one, even if
     * FirebaseAuth has a current user.
     */
    internal fun getUid(): String? {
        return firebaseUser?.let { (it as zzaf).g.f }
    }

    /**
     * The uid comes from the live current user while the cached firebaseUser is taken from auth;
     * without a user or uid, loading is set false and the callback gets false at once.
     */
    internal fun fetchFacebookUser(callback: (Boolean) -> Unit) {
        val currentUser = FirebaseAuth.getInstance().f
        if (currentUser != null) {
            val uid = (currentUser as zzaf).g.f
            if (uid != null) {
                Log.d("FirebaseAuthUser", "saveUserUID from facebookProvider")
                firebaseUser = auth.f
                saveUserUid(uid)
                L_2.G(
                    coroutineScope,
                    null,
                    null,
                    LoadingCallbackCoroutine(this, callback, null),
                    3
                )
                return
            }
        }
        val success = false
        loadingFlow.k(null, success)
        callback(success)
    }

    private fun saveUserUid(uid: String) {
        Log.i("FacebookSDK", "saveUserUID invoked for $uid")
        val fireStore = mediatorRepository.fireStore
        // With the same uid, a call 30000 ms after lastSyncTime skips the write; at 60000 ms or
        // more, or with a different uid, it writes and records both uid and time.
        val timestamp = System.currentTimeMillis()
        // Writes the login time at most once a minute for the same user
        if (fireStore.pendingSongName != uid || timestamp - fireStore.lastSyncTime >= 60000L) {
            fireStore.pendingSongName = uid
            fireStore.lastSyncTime = timestamp
            val firebaseFirestore = FirebaseFirestore.getInstance()
            firebaseFirestore.a("sound_raw_users")
                .a(uid)
                .e(mapOf("last_login_time" to n.a), z_2.c)
                .addOnSuccessListener(MultiRoleHandler(DispatchFunction(10)))
                .addOnFailureListener(MultiRoleHandler(8))
        }

        val userName = firebaseUser?.let { (it as zzaf).g.k }
        val hasName = !userName.isNullOrEmpty()
        // A non-empty display name counts as a permanent account; a null or empty name, or no
        // cached user, counts as anonymous whatever the provider.
        val state = if (hasName) {
            SIGN_IN_STATE.SignedInPermanentAccount
        } else {
            SIGN_IN_STATE.SignedInAnonymously
        }
        signInStateFlow.j(state)

        val email = firebaseUser?.let { (it as zzaf).g.h }.orEmpty()
        emailFlow.k(null, email)

        val displayName = firebaseUser?.let { (it as zzaf).g.k }.orEmpty()
        displayNameFlow.k(null, displayName)

        val phoneNumber = firebaseUser?.c0().toString()
        phoneFlow.k(null, phoneNumber)

        // An account without a display name always stores its uid as the backup id; a named
        // account stores it only while linkPending is set.
        if (!hasName) {
            gPlayAccountDataBackupManager.writeBackupId(uid)
        } else if (linkPending) {
            gPlayAccountDataBackupManager.writeBackupId(uid)
        }

        mediatorRepository.fireStore.observeUserState()
        mediatorRepository.fireStore.observeSongs()
        mediatorRepository.fireStore.lastUserId = uid
    }

    /**
     * Launches AnonymousSignInCoroutine only from SignedOut and only while sequenceRunning is
     * unset; in every other case sequenceFinished is called at once.
     */
    fun ensureSignedOut(sequenceFinished: () -> Unit) {
        if (signInStateFlow.value == SIGN_IN_STATE.SignedOut) {
            if (sequenceRunning) {
                sequenceFinished()
                return
            }
            sequenceRunning = true
            L_2.G(
                coroutineScope,
                null,
                null,
                AnonymousSignInCoroutine(this, sequenceFinished, null),
                3
            )
        } else {
            sequenceFinished()
        }
    }

    fun clearAccountOnSignOut() {
        // Set before the coroutine is launched, so observers see the sign-out start before signOut
        // runs.
        signingOutFlow.k(null, true)
        val storedId = gPlayAccountDataBackupManager.getStoredBackupId()
        val currentId = firebaseUser?.let { (it as zzaf).g.f }
        // When there is no stored id and no cached user, both sides are null, so the account data
        // is cleared as well.
        val clearAccountData = storedId == currentId
        L_2.G(
            coroutineScope,
            null,
            null,
            { signOut(clearAccountData) },
            3
        )
    }

    internal fun updateProfile(photo: Uri?, displayName: String?) {
        val currentUser = FirebaseAuth.getInstance().f
        // Without a signed-in user nothing is sent and AuthResultListener is never called.
        if (currentUser != null) {
            val changeRequest = UserProfileChangeRequest(
                displayName,
                photo?.toString(),
                displayName == null,
                photo == null
            )
            currentUser.g0(changeRequest)
                .addOnCompleteListener(AuthResultListener(this))
        }
    }
}
