/*
 * Checks under Robolectric that the stickers content provider serves a downloaded pack to another
 * app. The test starts the content server, has the data processor fetch and store the catalogue,
 * and takes the pack with the lowest sorting_order from the repository. It downloads and unpacks
 * that pack through a Volley request, then builds the StickerPack held in StickerHolder from the
 * unpacked content.json. Answers to the provider's metadata, stickers and asset paths are compared
 * with the files on disk. The server must be started before the fetch, and stopServer stops it
 * after each test.
 */
package com.landetor.stickers.provider

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.stickers2.StickerHolder
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.stickers.network.StickersPackCacheRequest
import com.landetor.core.dynamic_features.stickers.network.UtilsStickers
import com.landetor.core.dynamic_features.stickers.network.dataclasses.BaseStickers
import com.landetor.core.dynamic_features.stickers.ui.intent.Sticker
import com.landetor.core.dynamic_features.stickers.ui.intent.StickerPack
import contentserver.ContentServer
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class StickersContentProviderTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val deps = EntryPoints.get(app, DynamicModuleDependencies::class.java)

    @After
    fun stopServer() = ContentServer.stop()

    // Another app reads the pack the sticker screen unpacked and holds, through the authority handed to it
    @Test
    fun anotherAppReadsTheHeldPackThroughTheDeclaredAuthority() {
        ContentServer.start()
        val stored = AtomicReference<Boolean?>()
        // The reference stays null until the callback reports success or failure, so the wait
        // below ends only once the fetch has finished.
        deps.stickersDataProcessor().fetchAndStoreData("https://sticker-data.example/stickers.txt") { stored.set(it) }
        assertEquals(true, awaitOnMainLooper { stored.get() })
        // minBy throws on an empty category list, and the !! fails the test if the repository
        // yields no value.
        val pack = runBlocking { deps.stickersRepository().getAllCategories("en") }.awaitValue()!!.minBy { it.sorting_order }
        val unpacked = AtomicReference<Boolean?>()
        // The error listener sets false, so a failed download ends the wait with a failing
        // assertion rather than a timeout.
        Volley.newRequestQueue(app).add(StickersPackCacheRequest(pack.package_link, pack.id, app, { unpacked.set(it) }, { unpacked.set(false) }))
        assertEquals(true, awaitOnMainLooper { unpacked.get() })
        val folder = File(UtilsStickers.returnStickerPackLocalFolderPath(app, pack.id))
        // These names, in content.json order, are the list the provider must report for the pack.
        val files = Gson().fromJson(File(folder, "content.json").readText(), BaseStickers::class.java).stickers.map { it.image_file }
        // The tray file name given here is what the metadata query must echo as sticker_pack_icon,
        // and it is opened as an asset below.
        StickerHolder.stickerPack = StickerPack(pack.id, pack.name, "publisher", "tray_image.png", "", "", "", "", "1", false, false, "",
            files.map { Sticker(it, listOf("", ""), files.size) }, files.size, "", false)

        val base = Uri.parse("content://${StickersContentProvider.AUTHORITY}")
        // the messaging app asks for the list of packs first, then for the one pack
        for (path in listOf("metadata", "metadata/${pack.id}")) app.contentResolver.query(Uri.withAppendedPath(base, path), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(pack.id, it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals(pack.name, it.getString(it.getColumnIndexOrThrow("sticker_pack_name")))
            assertEquals("tray_image.png", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
        }
        val listed = app.contentResolver.query(Uri.withAppendedPath(base, "stickers/${pack.id}"), null, null, null, null)!!.use {
            // The sequence ends at the first null, which is when moveToNext returns false, so the
            // names keep the cursor's order.
            generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("sticker_file_name")) else null }.toList()
        }
        assertEquals(files, listed)
        for (name in listOf("tray_image.png", files[0])) {
            // left open: closing a ParcelFileDescriptor under Robolectric needs java.io opened to it on JDK 17
            val bytes = app.contentResolver.openInputStream(Uri.withAppendedPath(base, "stickers_asset/${pack.id}/$name"))!!.readBytes()
            // The file name is the assertion message, so a mismatch names the file that differs.
            assertArrayEquals(name, File(folder, name).readBytes(), bytes)
        }
        // only the tray image and the pack's listed files are opened
        File(folder, "other.png").writeText("x")
        assertNull(app.contentResolver.openInputStream(Uri.withAppendedPath(base, "stickers_asset/${pack.id}/other.png")))
        // with no pack held, each query answers with no row
        StickerHolder.stickerPack = null
        // The provider still returns a cursor here, so !! holds, but that cursor has zero rows.
        for (path in listOf("metadata", "stickers/${pack.id}")) assertEquals(0, app.contentResolver.query(Uri.withAppendedPath(base, path), null, null, null, null)!!.use { it.count })
    }
}
