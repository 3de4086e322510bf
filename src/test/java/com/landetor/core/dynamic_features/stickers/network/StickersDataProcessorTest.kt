/*
 * Stores the sticker pack catalogue from ContentServer, then downloads the first pack's archive
 * with StickersPackCacheRequest and checks that it was unpacked into that pack's local folder.
 * Completion of each step is read through an AtomicReference that awaitOnMainLooper waits on.
 */
package com.landetor.core.dynamic_features.stickers.network

import androidx.test.core.app.ApplicationProvider
import com.android.volley.toolbox.Volley
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import contentserver.ContentServer
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class StickersDataProcessorTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val deps = EntryPoints.get(app, DynamicModuleDependencies::class.java)

    @After
    fun stopServer() = ContentServer.stop()

    @Test
    fun storesThePacksAndUnpacksAPackFromItsLink() {
        ContentServer.start()
        val stored = AtomicReference<Boolean?>()
        deps.stickersDataProcessor().fetchAndStoreData("https://sticker-data.example/stickers.txt") { stored.set(it) }
        assertEquals(true, awaitOnMainLooper { stored.get() })
        val packs = runBlocking { deps.stickersRepository().getAllCategories("en") }.awaitValue()!!.sortedBy { it.sorting_order }
        // Lock types follow the feed rather than the sort order: after sorting they read 1, 3, 2.
        assertEquals(listOf("Faces" to 1, "Shapes" to 3, "Doodles" to 2), packs.map { it.name to it.lock_type })

        // the pack's zip, fetched and unpacked as the sticker screen does before adding the pack
        val unpacked = AtomicReference<Boolean?>()
        // The success listener passes the request's Boolean on and the error listener sets false,
        // so the wait ends on either outcome.
        Volley.newRequestQueue(app).add(StickersPackCacheRequest(packs[0].package_link, packs[0].id, app, { unpacked.set(it) }, { unpacked.set(false) }))
        assertEquals(true, awaitOnMainLooper { unpacked.get() })
        // The folder is derived from the pack id alone; the unpacked content.json must name
        // sticker_1.png, and that file must exist.
        val folder = File(UtilsStickers.returnStickerPackLocalFolderPath(app, packs[0].id))
        assertTrue(File(folder, "content.json").readText().contains("sticker_1.png"))
        assertTrue(File(folder, "sticker_1.png").exists())
    }
}
