/*
 * Runs under Robolectric with the app's Hilt graph and checks that the unit catalogue is fetched
 * and stored and that 20 categories come back. For each category, the list view model must yield
 * exactly number_of_units units. Each unit must turn 3.0 into a finite, non-zero value and convert
 * it back to 3.0.
 */
package app.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.BaseApplication
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import units.conversion.UnitConversions
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UnitListItemActionsTest {

    // The units screen's view model loads each category's units; every unit converts a value and back.
    @Test
    fun everyCategoryLoadsItsUnitsAndEachConvertsBothWays() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val dependencies = EntryPointAccessors.fromApplication(app, DynamicModuleDependencies::class.java)
        // fetchAndStoreData reports through a callback, so the latch holds the test until it
        // fires; await returns false after 60 seconds, which fails the assertTrue.
        val done = CountDownLatch(1)
        dependencies.unitConverterDataProcessor().fetchAndStoreData { done.countDown() }
        assertTrue(done.await(60, TimeUnit.SECONDS))

        val categories = runBlocking { dependencies.unitConverterRepository().getMPCategories("en") }
        assertEquals(20, categories.size)
        categories.forEach { category ->
            val viewModel = UnitListItemActions()
            viewModel.unitConverterRepository = dependencies.unitConverterRepository()
            runBlocking { viewModel.loadUnits(app, category) }
            var units: List<UnitUCItem>? = null
            viewModel.units.observeForever { units = it }
            val until = System.currentTimeMillis() + 10_000
            // Posted main-thread work, such as LiveData delivery, runs only when idle() drains the
            // looper; the loop stops at a value or after 10 seconds.
            while (units == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            assertNotNull(category.name, units)
            assertEquals(category.name, category.number_of_units, units!!.size)
            units!!.forEach { unit ->
                val shown = UnitConversions.convertPrimaryValueToUnitValue(unit, 3.0)
                assertTrue("${category.name}/${unit.name}", shown.isFinite() && shown != 0.0)
                // The tolerance is 1e-9 relative to 3.0 plus a 1e-12 floor, about
                // 3.000000000001e-9 in all.
                assertEquals("${category.name}/${unit.name}", 3.0,
                    UnitConversions.convertUserInputToPrimaryUnitValue(unit, shown), 1e-9 * 3.0 + 1e-12)
            }
        }
    }
}
