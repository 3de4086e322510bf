/*
 * Loads the catalogue feeds of five modules from ContentServer, one after another, and requires
 * each processor's completion callback to report true. Each callback writes its Boolean into an
 * AtomicReference, which awaitOnMainLooper reads until it is set. The server is stopped after the
 * test.
 */
package com.landetor.core.dynamic_features

import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import contentserver.ContentServer
import contentserver.awaitOnMainLooper
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class CatalogueFeedsTest {
    private val deps = EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java)

    @After
    fun stopServer() = ContentServer.stop()

    // Each processor reports true only once its feed decrypted with its key, parsed and went into its Room database
    @Test
    fun eachModuleStoresItsCatalogueFromTheStandIn() {
        ContentServer.start()
        // Each entry adapts a processor's signature, with a feed URL or without one, to a single
        // function that takes the completion callback.
        val loads = mapOf<String, ((Boolean) -> Unit) -> Unit>(
            "wallpapers" to { deps.wallpapersDataProcessor().fetchAndStoreData(it) },
            "live wallpapers" to { deps.liveWallpaperDataProcessor().fetchAndStoreData(it) },
            "call screens" to { deps.callScreenDataProcessor().fetchAndStoreData("https://content.example/callscreens.txt", it) },
            "classical music" to { deps.melleRaDataProcessor().fetchAndStoreData("https://content.example/catalog.txt", it) },
            "bird sounds" to { deps.evvaTorDataProcessor().fetchAndStoreData("https://sounds-data.example/list.txt", it) },
        )
        for ((module, load) in loads) {
            // Each module gets a fresh reference, so one module's result is never read as the next
            // one's.
            val result = AtomicReference<Boolean?>()
            load { result.set(it) }
            // The module name is the assertion message, so a failure names the feed.
            assertEquals(module, true, awaitOnMainLooper { result.get() })
        }
    }
}
