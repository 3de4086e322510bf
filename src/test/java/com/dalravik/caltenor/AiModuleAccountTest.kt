package com.dalravik.caltenor

import ai.generator.AiModuleServices
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.landetor.classes.AppStart
import com.landetor.classes.R
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AiModuleAccountTest {
    private val app = AppStart()
    private val screens = AiModuleScreens(app)

    /** A user with a name and an email: signed in, it is a permanent account. */
    private val user = AiModuleScreens.TestUser("user-7", "Quinn", "quinn@example.com")

    @After
    fun tearDown() {
        FirebaseAuth.setTestUser(null)
        app.finish()
    }

    /**
     * For a signed-in user: the module's own sign-in signs the user in; the account button opens the profile,
     * its account row the account details; deleting the account calls the cloud function, which fails offline, so
     * the user stays signed in; signing out ends the session and clears the device's backup of the account.
     */
    @Test(timeout = 180_000)
    fun signedInUserSeesAccountDetailsDeletesOfflineAndSignsOut() = with(screens) {
        FirebaseAuth.setTestUser(user)
        // this device's backup id is the account's uid, as the account's first (anonymous) session stored it
        val context = ApplicationProvider.getApplicationContext<Context>()
        val backupPrefs = listOf("local_backup_prefs_filename", "firebase_backup_prefs_filename", "restorable_prefs_filename")
            .map { context.getSharedPreferences(it, Context.MODE_PRIVATE) }
        backupPrefs.forEach { it.edit().putString("anonymous_id_prefs_key", "user-7").commit() }

        openModule()
        idle(3)
        tap("close")
        val auth = AiModuleServices.get(main).sessionManager
        assertEquals(SIGN_IN_STATE.SignedInPermanentAccount, auth.signInStateFlow.value)

        // the account button shows the user's initial and opens the profile; its account row the account details
        tap("Q")
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.settings), main.getString(R.string.recovery_word))))
        shot("ai_profile")
        tap(main.getString(R.string.recovery_word))
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.ai_account_details), "Quinn", "quinn@example.com")))

        // delete account: offline, the cloud function fails; the user stays signed in, the deleting message stays up
        tap(main.getString(R.string.ai_delete_account))
        assertTrue(allTexts().contains(main.getString(R.string.ai_delete_account_text)))
        tap(main.getString(R.string.ai_delete_account))
        idle(2)
        assertEquals(SIGN_IN_STATE.SignedInPermanentAccount, auth.signInStateFlow.value)
        assertTrue(allTexts().contains(main.getString(R.string.ai_deleting_account)))

        // sign out (the anonymous sign-in that follows finds no user offline): signed out, the account's data and
        // the device's backup of it cleared, the module back on the generator with the signed-out account button
        tap(main.getString(R.string.cancel))
        FirebaseAuth.setTestUser(null)
        tap(main.getString(R.string.ai_sign_out))
        idle(2)
        assertEquals(SIGN_IN_STATE.SignedOut, auth.signInStateFlow.value)
        assertEquals(listOf("", "", ""), listOf(auth.emailFlow.value, auth.displayNameFlow.value, auth.phoneFlow.value))
        assertTrue(backupPrefs.all { it.all.isEmpty() })
        assertTrue(allTexts().contains(main.getString(R.string.txt_ringtone)) && "Q" !in allTexts())
    }
}
