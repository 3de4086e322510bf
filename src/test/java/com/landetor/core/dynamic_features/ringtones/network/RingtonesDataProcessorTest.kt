package com.landetor.core.dynamic_features.ringtones.network

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import contentserver.ContentServer
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class RingtonesDataProcessorTest {
    private val deps = EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java)

    @After
    fun stopServer() = ContentServer.stop()

    // Volley delivers on the main looper and the processor reports from an IO coroutine: idle the looper until it does
    private fun <T> await(value: () -> T?): T? {
        repeat(300) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return value()
    }

    private fun fetch(): Boolean? {
        val result = AtomicReference<Boolean?>()
        deps.ringtonesDataProcessor().fetchAndStoreRingtonesData { result.set(it) }
        return await { result.get() }
    }

    private fun <T> LiveData<T>.read(): T? {
        observeForever {}
        return await { value }
    }

    @Test
    fun fetchesDecryptsAndStoresTheFeed() {
        ContentServer.start()
        assertEquals(true, fetch())
        val repository = deps.ringtonesRepository()
        val categories = runBlocking { repository.getAllCategories("en") }.read()!!.sortedBy { it.sorting_order }
        assertEquals(listOf("Calm" to 1, "Bright" to 3), categories.map { it.name to it.lock_type })
        val calm = runBlocking { repository.getAllRingtonesById("rt_cat_calm") }.read()!!
        assertEquals(listOf("Soft Bell", "Low Chime", "Quiet Tone"), calm.sortedBy { it.sorting_order }.map { it.name })
        assertTrue(calm.all { it.ringtone_url == "https://content.example/media/silence.wav" })
    }

    @Test
    fun reportsFailureAndStoresNothingWhenTheServerIsDown() {
        assertEquals(false, fetch())
        val categories = runBlocking { deps.ringtonesRepository().getAllCategories("en") }.read()
        assertEquals(0, categories!!.size)
    }
}
