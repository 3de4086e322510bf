package com.landetor.livewallpaper.service

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.android.volley.toolbox.Volley
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.download.DownloadSoundState
import contentserver.ContentServer
import contentserver.awaitOnMainLooper
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GLWallpaperServiceTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val deps = EntryPoints.get(app, DynamicModuleDependencies::class.java)

    @After
    fun stopServer() = ContentServer.stop()

    // The wallpaper manager's engine loops, muted, the downloaded video that the user confirmed as wallpaper
    @Test
    fun theEnginePlaysTheVideoChosenAsWallpaper() {
        ContentServer.start()
        val downloads = deps.downloadManager()
        downloads.saveVideoToInternalStorage(Volley.newRequestQueue(app), "https://content.example/media/clip.mp4", "lw1")
        assertEquals(DownloadSoundState.DownloadFinished, awaitOnMainLooper {
            downloads.getDownloadSoundState().value?.takeIf { it.isDownloadFinished() || it.isDownloadFailed() }
        })
        deps.sharedPrefsManager().prefs.edit().putString("CURRENT_WALLPAPER_NAME", "lw1").apply()

        val service = Robolectric.buildService(GLWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as GLWallpaperService.GLWallpaperEngine
        engine.onCreate(engine.surfaceHolder)
        engine.onSurfaceCreated(engine.surfaceHolder)
        engine.onVisibilityChanged(true)

        val player = engine.player!!
        assertEquals(Uri.fromFile(File(app.filesDir, "lw1.mp4")), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        assertEquals(0f, player.volume)
        engine.onVisibilityChanged(false)
        assertFalse(player.playWhenReady)
        engine.onDestroy()
    }
}
