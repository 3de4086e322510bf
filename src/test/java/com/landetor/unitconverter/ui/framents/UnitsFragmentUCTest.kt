package com.landetor.unitconverter.ui.framents

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.landetor.classes.AppStart
import com.landetor.classes.MainActivity
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.databinding.UnitListItemUcBinding
import com.landetor.unitconverter.ui.adapter.holder.UnitViewHolder
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import units.conversion.UnitConversions
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UnitsFragmentUCTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.finish()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun rows(list: RecyclerView): Map<String, UnitListItemUcBinding> =
        (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? UnitViewHolder }
            .associate { it.binding.unit!!.id to it.binding }

    // The units of a category, opened from its row: a value typed into one unit's field shows converted in every
    // other unit's row; an empty or non-numeric field counts as 0.0.
    @Test
    fun aValueTypedIntoOneUnitShowsConvertedInEveryOtherUnit() {
        val main: MainActivity = start.toHomeHub()
        val dependencies = EntryPoints.get(main.application, DynamicModuleDependencies::class.java)
        val stored = CountDownLatch(1)
        dependencies.unitConverterDataProcessor().fetchAndStoreData { stored.countDown() }
        assertTrue(stored.await(60, TimeUnit.SECONDS))
        val area = runBlocking { dependencies.unitConverterRepository().getMPCategories("en") }.first { it.id == "2" }

        val fragment = UnitsFragmentUC().apply { arguments = UnitsFragmentUCArgs(area, null, false).toBundle() }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.viewBinding.includeList.unitsList
        // the units come from Room on a background thread
        repeat(100) { if ((list.adapter?.itemCount ?: 0) == 0) { Thread.sleep(50); idle() } }
        assertEquals(area.number_of_units, list.adapter!!.itemCount)

        rows(list).getValue("5").itemWrapper.performClick() // hectare
        idle()
        val hectare: UnitUCItem = rows(list).getValue("5").unit!!
        fun shown() = rows(list).filterKeys { it != "5" }.mapValues { it.value.formatedValueTv.text.toString() }

        rows(list).getValue("5").editText.setText("2")
        idle()
        assertEquals("20000.0", shown().getValue("11")) // square meters
        val primary = UnitConversions.convertUserInputToPrimaryUnitValue(hectare, 2.0)
        rows(list).filterKeys { it != "5" }.values.forEach {
            assertEquals(it.unit!!.name, UnitConversions.convertPrimaryValueToUnitValue(it.unit, primary).toString(),
                it.formatedValueTv.text.toString())
        }

        for (entry in listOf("", "-")) {
            rows(list).getValue("5").editText.setText(entry)
            idle()
            assertTrue(entry, shown().values.all { it == "0.0" })
        }
    }
}
