/*
 * Fetches the ringtone feed and reads what was stored back through the ringtones repository;
 * fetch() starts the processor and waits on the main looper for its callback. With ContentServer
 * running, the categories and one category's ringtones must match the feed. Without the server,
 * the callback must report false and the categories table must stay empty.
 */
package com.landetor.core.dynamic_features.ringtones.network

import androidx.test.core.app.ApplicationProvider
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
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class RingtonesDataProcessorTest {
    private val deps = EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java)

    @After
    fun stopServer() = ContentServer.stop()

    private fun fetch(): Boolean? {
        val result = AtomicReference<Boolean?>()
        deps.ringtonesDataProcessor().fetchAndStoreRingtonesData { result.set(it) }
        return awaitOnMainLooper { result.get() }
    }

    @Test
    fun fetchesDecryptsAndStoresTheFeed() {
        ContentServer.start()
        assertEquals(true, fetch())
        val repository = deps.ringtonesRepository()
        val categories = runBlocking { repository.getAllCategories("en") }.awaitValue()!!.sortedBy { it.sorting_order }
        // Sorted by sorting_order, the names come out Calm, Bright, Wave while the lock types read
        // 1, 3, 2, so each category's own lock type is checked and not the sort key.
        assertEquals(listOf("Calm" to 1, "Bright" to 3, "Wave" to 2), categories.map { it.name to it.lock_type })
        val calm = runBlocking { repository.getAllRingtonesById("rt_cat_calm") }.awaitValue()!!
        assertEquals(listOf("Soft Bell", "Low Chime", "Quiet Tone"), calm.sortedBy { it.sorting_order }.map { it.name })
        assertTrue(calm.all { it.ringtone_url == "https://content.example/media/silence.wav" })
    }

    @Test
    fun reportsFailureAndStoresNothingWhenTheServerIsDown() {
        // This test starts no server, and stopServer has stopped the other test's server, so the
        // request fails.
        assertEquals(false, fetch())
        // On failure the category list is empty rather than null.
        assertEquals(0, runBlocking { deps.ringtonesRepository().getAllCategories("en") }.awaitValue()!!.size)
    }
}
