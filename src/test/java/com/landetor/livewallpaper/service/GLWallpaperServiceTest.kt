/*
 * Drives the wallpaper service as the system would. A clip is downloaded from the local content
 * server into the files directory, its name is stored as the current wallpaper, and then the
 * service is bound and given a wallpaper connection. The engine the service attaches is taken out
 * of its wrapper by reflection and made visible. The test then checks that its player holds the
 * downloaded file, plays muted and stops when hidden. The content server is stopped after each
 * test.
 */
package com.landetor.livewallpaper.service

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Binder
import android.os.ParcelFileDescriptor
import android.service.wallpaper.IWallpaperConnection
import android.service.wallpaper.IWallpaperEngine
import android.service.wallpaper.IWallpaperService
import android.service.wallpaper.WallpaperService
import android.view.Display
import android.view.WindowManager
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
import org.robolectric.util.ReflectionHelpers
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
        // The third argument is the name the file is saved under; the asserts later expect it as
        // lw1.mp4 in filesDir.
        downloads.saveVideoToInternalStorage(Volley.newRequestQueue(app), "https://content.example/media/clip.mp4", "lw1")
        // awaitOnMainLooper gets null until the state is finished or failed, so it waits for
        // either outcome, and the assert then tells the two apart.
        assertEquals(DownloadSoundState.DownloadFinished, awaitOnMainLooper {
            downloads.getDownloadSoundState().value?.takeIf { it.isDownloadFinished() || it.isDownloadFailed() }
        })
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the engine started below already reads lw1.
        deps.sharedPrefsManager().prefs.edit().putString("CURRENT_WALLPAPER_NAME", "lw1").apply()

        // the system binds the service and attaches an engine through its wallpaper connection
        val service = Robolectric.buildService(GLWallpaperService::class.java).create().get()
        val binder = service.onBind(Intent(WallpaperService.SERVICE_INTERFACE))
        var attached: IWallpaperEngine? = null
        val connection = object : IWallpaperConnection.Stub() {
            override fun attachEngine(engine: IWallpaperEngine, displayId: Int) { attached = engine }
            override fun engineShown(engine: IWallpaperEngine) {}
            override fun setWallpaper(name: String?): ParcelFileDescriptor? = null
            override fun onWallpaperColorsChanged(colors: WallpaperColors?, displayId: Int) {}
            override fun onLocalWallpaperColorsChanged(area: RectF?, colors: WallpaperColors?, displayId: Int) {}
        }
        // The engine is not returned from attach; it is reported later through
        // connection.attachEngine, which sets attached.
        IWallpaperService.Stub.asInterface(binder).attach(connection, Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER,
            false, 1080, 1920, Rect(), Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, null)
        val wrapper = awaitOnMainLooper { attached }!!
        // attachEngine hands over the system-side wrapper, not the service's engine. The wrapper's
        // mEngine field is filled once the engine is created, so the test waits for that as well.
        val engine = awaitOnMainLooper { ReflectionHelpers.getField<GLWallpaperService.GLWallpaperEngine?>(wrapper, "mEngine") }!!
        // Android reports the engine visible once its display is on; Robolectric's display has no committed state, so
        // the test reports it as Android does for a display that is on
        engine.onVisibilityChanged(true)

        val player = engine.player!!
        assertEquals(Uri.fromFile(File(app.filesDir, "lw1.mp4")), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        assertEquals(0f, player.volume)
        engine.onVisibilityChanged(false)
        assertFalse(player.playWhenReady)
        // Destroys the engine through the same wrapper the system holds.
        wrapper.destroy()
    }
}
