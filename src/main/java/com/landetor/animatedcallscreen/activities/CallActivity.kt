package com.landetor.animatedcallscreen.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import callscreen.setup.CallScreenSetup
import com.landetor.animatedcallscreen.databinding.ActivityCallBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.usersettings.UserSettings
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * The incoming-call screen that PhoneStateReceiver starts while the phone rings: the chosen call
 * screen's looping video, the caller and the answer / decline controls (CallScreenSetup). The
 * caller's number comes in the "passedPhoneNumberKey" extra; name, photo and contact id are looked
 * up in the contacts.
 */
class CallActivity : AppCompatActivity() {

    lateinit var binding: ActivityCallBinding
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var userSettings: UserSettings
    lateinit var simpleExoPlayer: SimpleExoPlayer

    val context get() = this

    var phoneNumber: String? = null
    var contactId: String? = null
    var contactName: String? = null
    var contactPhoto: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown over the lock screen and turning the screen on, as a ringing phone does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val dependencies = EntryPoints.get(applicationContext, DynamicModuleDependencies::class.java)
        callScreenRepository = dependencies.callScreenRepository()
        userSettings = dependencies.userSettings()

        currentActivity = this
        relaunchOnPause = true
        phoneNumber = intent.getStringExtra("passedPhoneNumberKey")
        phoneNumber?.let { lookUpContact(it) }

        lifecycleScope.launch {
            CallScreenSetup(this@CallActivity).setUp()
        }
    }

    /**
     * Without the contacts permission, or for an unknown number, the caller stays anonymous.
     */
    private fun lookUpContact(number: String) {
        try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            contentResolver.query(
                uri,
                arrayOf(ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI),
                null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    contactId = cursor.getString(0)
                    contactName = cursor.getString(1)
                    cursor.getString(2)?.let { photoUri ->
                        contentResolver.openInputStream(Uri.parse(photoUri))?.use { contactPhoto = BitmapFactory.decodeStream(it) }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * While the phone rings, the screen comes back to the front when something else covers it.
     */
    override fun onPause() {
        super.onPause()
        if (relaunchOnPause && !isFinishing) {
            startActivity(Intent(this, CallActivity::class.java).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.release()
        }
        if (currentActivity === this) {
            currentActivity = null
        }
    }

    companion object {
        /**
         * The call screen on show, finished by CallScreenStorage when the call ends or is answered.
         */
        var currentActivity: CallActivity? = null
        var relaunchOnPause = false
    }
}
