package com.landetor.animatedcallscreen.receivers

import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Bitmap
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection
import com.squareup.picasso.PicassoProvider
import contentserver.awaitOnMainLooper
import dagger.hilt.EntryPoints
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneStateReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** As Android delivers PHONE_STATE to a manifest receiver: a new instance of the class the manifest names for it. */
    private fun deliver(state: String, number: String) {
        val intent = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)
        val name = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        (Class.forName(name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
    }

    @Test(timeout = 60_000)
    fun ringingShowsTheStoredCallScreenAndIdleFinishesIt() {
        // the stored choice, as "set as default" leaves it, with the assets its download saved (folder: the id's letters and digits)
        val repository = EntryPoints.get(app, DynamicModuleDependencies::class.java).callScreenRepository()
        runBlocking { repository.insertDefaultCallScreenSelection(DefaultCallScreenSelection("cs-1")) }
        val folder = File(app.filesDir, "cs1").apply { mkdirs() }
        val png = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        listOf("call_accept.png", "call_decline.png", "frame_avatar.png", "mask_avatar.png")
            .forEach { name -> File(folder, name).outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        File(folder, "background_video.mp4").writeBytes(ByteArray(16))

        Robolectric.setupContentProvider(PicassoProvider::class.java) // Robolectric installs no manifest provider itself; Android does at start

        deliver(TelephonyManager.EXTRA_STATE_RINGING, "5550100")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(CallActivity::class.java, started).create().start().resume().visible()
        val binding = controller.get().binding
        val player = awaitOnMainLooper { binding.playerView.player }!!
        assertEquals(File(folder, "background_video.mp4").absolutePath, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertEquals("5550100", binding.contactNameTxt.text.toString()) // no contact: the number in the name's place
        assertTrue(binding.imageWithFrame.overlayBitmap != null && binding.answerPhoneCallBtn.isShown && binding.declinePhoneCallBtn.isShown)

        deliver(TelephonyManager.EXTRA_STATE_IDLE, "5550100")
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
