/*
 * Runs the unit converter's loading job without any server and checks the database it fills:
 * twenty categories, each with exactly its declared number of units and exactly one primary unit.
 */
package com.landetor.core.dynamic_features.unit_converter.network

import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UnitConverterDataProcessorTest {

    @Test
    fun theLoadingJobFillsTheDatabaseFromTheAsset() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val dependencies = EntryPointAccessors.fromApplication(app, DynamicModuleDependencies::class.java)
        val done = CountDownLatch(1)
        var loaded: Boolean? = null
        dependencies.unitConverterDataProcessor().fetchAndStoreData { loaded = it; done.countDown() }
        // The latch blocks the test thread for up to 60 seconds; if the callback never arrives,
        // assertTrue fails instead of the test hanging.
        assertTrue(done.await(60, TimeUnit.SECONDS))
        assertEquals(true, loaded)

        val repository = dependencies.unitConverterRepository()
        val categories = runBlocking { repository.getMPCategories("en") }
        // The empty search string is relied on to return every unit, and the units are grouped
        // here by category id.
        val units = runBlocking { repository.searchUnitNames("", "en") }.groupBy { it.categoryID }
        assertEquals(20, categories.size)
        categories.forEach { category ->
            val ofCategory = units[category.id].orEmpty()
            assertEquals(category.name, category.number_of_units, ofCategory.size)
            assertEquals(category.name, 1, ofCategory.count { it.primary_unit })
        }
        // Category ids are strings, so the lookup compares with "17", not with 17.
        assertEquals("Temperature", categories.single { it.id == "17" }.name)
    }
}
