package com.landetor.classes

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.landetor.common.ui.external.sound.processor.DialogUseExternalSound
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File

/** Job 8: a shared audio file is copied, handed on through the start, and MainActivity offers it. */
@RunWith(RobolectricTestRunner::class)
class ExternalSoundHandoffTest {
    @After
    fun end() = ShellStart.end()

    @Test(timeout = 120_000)
    fun sharedFileOpensTheExternalSoundDialog() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val shared = Uri.parse("content://media.example/audio/tune.mp3")
        shadowOf(app.contentResolver).registerInputStream(shared, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, shared)

        val external = Robolectric.buildActivity(ExternalProcessorActivity::class.java, send).create().get()
        assertEquals(ConsentActivity::class.java.name, shadowOf(external).nextStartedActivity.component?.className)

        val main = ShellStart.main().get()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogUseExternalSound>().single()
        assertEquals("tune", dialog.requireArguments().getString("ringtone_file_name"))
        val copy = File(dialog.requireArguments().getString("ringtone_file_address")!!)
        assertEquals(64L, copy.length())
    }
}
