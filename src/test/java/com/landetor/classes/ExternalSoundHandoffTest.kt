/*
 * Drives a shared audio file along the path a device takes. A content URI with 64 known bytes is
 * registered, and ExternalProcessorActivity receives it as ACTION_SEND and forwards to
 * ConsentActivity. MainActivity, started through ShellStart, is then expected to show exactly one
 * DialogUseExternalSound. shareFile sets up each test, and ShellStart.end destroys the activities
 * ShellStart built once the test is over.
 */
package com.landetor.classes

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.landetor.common.ui.external.sound.processor.DialogUseExternalSound
import com.landetor.common.ui.external.sound.processor.PermissionsFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.File

/** A shared audio file is copied, handed on through the start, and MainActivity offers it; its set-as options. */
@RunWith(RobolectricTestRunner::class)
class ExternalSoundHandoffTest {
    @After
    fun end() = ShellStart.end()

    /** A file shared into the app, handed on through the start to MainActivity, which offers it in its dialog. */
    private fun shareFile(): Pair<MainActivity, DialogUseExternalSound> {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val shared = Uri.parse("content://media.example/audio/tune.mp3")
        // The stream holds bytes 0 to 63, so a copy length of 64 shows that the whole stream was
        // read.
        shadowOf(app.contentResolver).registerInputStream(shared, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, shared)

        val external = Robolectric.buildActivity(ExternalProcessorActivity::class.java, send).create().get()
        assertEquals(ConsentActivity::class.java.name, shadowOf(external).nextStartedActivity.component?.className)

        // MainActivity is built with no intent here, so the dialog it shows does not come from its
        // own start intent.
        val main = ShellStart.main().get()
        // single() fails the test if the dialog is missing or is there more than once.
        return main to main.supportFragmentManager.fragments.filterIsInstance<DialogUseExternalSound>().single()
    }

    @Test(timeout = 120_000)
    fun sharedFileOpensTheExternalSoundDialog() {
        val (_, dialog) = shareFile()
        // The name is the shared file's last segment without its extension: tune.mp3 gives tune.
        assertEquals("tune", dialog.requireArguments().getString("ringtone_file_name"))
        val copy = File(dialog.requireArguments().getString("ringtone_file_address")!!)
        assertEquals(64L, copy.length())
    }

    @Test(timeout = 120_000)
    fun backClosesTheDialogAndRemovesIt() {
        val (main, dialog) = shareFile()
        // cancel() acts as a back press on the shown dialog, and a second of looper time lets the
        // fragment remove itself.
        dialog.dialog!!.cancel()
        ShellStart.idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is DialogUseExternalSound })
    }

    /**
     * NATIVE graphics and a fixed screen size let drawn() produce real pixels for the contrast
     * check.
     */
    @Test(timeout = 120_000)
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tappedSetAsOptionAsksForTheSettingsPermissionTheDeviceHasNotGiven() {
        val (main, dialog) = shareFile()
        // as on a device, the app may not change system settings until the user allows it
        shadowOf(main.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), main.packageName, AppOpsManager.MODE_ERRORED)
        val picture = dialog.dialog!!.window!!.decorView.drawn().also { it.writeTo("external-sound-dialog.png") }
        val setAs = shownText(dialog.requireView(), main.getString(R.string.set_as_ringtone))
        // the dialog clears its window's background, so its layout's own is what the texts stand on
        assertTrue(picture.contrastOf(setAs) >= 3)
        // With the permission refused, the tap must bring up the PermissionsFragmentDialog that is
        // looked up below.
        setAs.tap()
        ShellStart.idle()

        val sheet = main.supportFragmentManager.fragments.filterIsInstance<PermissionsFragmentDialog>().single()
        sheet.dialog!!.window!!.decorView.drawn().writeTo("permissions-sheet.png")
        shownText(sheet.requireView(), main.getString(R.string.permissions_screen_allow_txt)).tap()
        // The allow button sends the user to the system screen where write-settings access is
        // granted.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }
}
