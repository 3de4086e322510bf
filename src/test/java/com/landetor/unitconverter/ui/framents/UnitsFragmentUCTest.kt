package com.landetor.unitconverter.ui.framents

import android.os.Looper
import android.view.View
import app.unitconverter.adapters.CategoryListAdapter2
import app.unitconverter.adapters.UnitListAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.landetor.classes.AppStart
import com.landetor.classes.MainActivity
import com.landetor.classes.tap
import com.landetor.classes.headerModuleName
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.common.ui.universal.landingpage.data.LANDING_PAGE_OTHER_UTILS_TYPE
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.R
import com.landetor.unitconverter.databinding.UnitListItemUcBinding
import com.landetor.unitconverter.ui.adapter.holder.CategoryViewHolder
import com.landetor.unitconverter.ui.adapter.holder.UnitISearchListItemViewHolder
import com.landetor.unitconverter.ui.adapter.holder.UnitViewHolder
import contentserver.awaitOnMainLooper
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import units.conversion.UnitConversions
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class UnitsFragmentUCTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.finish()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Each unit row of [list] in turn, scrolled into view (the tab shows only a part of the list). */
    private fun <T> eachRow(list: RecyclerView, read: (UnitListItemUcBinding) -> T): List<T> =
        (0 until list.adapter!!.itemCount).mapNotNull { at ->
            list.scrollToPosition(at)
            idle()
            (list.findViewHolderForAdapterPosition(at) as? UnitViewHolder)?.binding?.let(read)
        }

    private fun row(list: RecyclerView, id: String): UnitListItemUcBinding {
        val at = eachRow(list) { it.unit!!.id }.indexOf(id)
        list.scrollToPosition(at)
        idle()
        return (list.findViewHolderForAdapterPosition(at) as UnitViewHolder).binding
    }

    /** The hub's unit-converter row, as the user taps it: the module loads its data, then shows its home. */
    private fun openModule(main: MainActivity): HomeFragmentUC {
        val nav = start.navController(main)
        val shown = mutableListOf<Int>()
        nav.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        val host = main.supportFragmentManager.findFragmentById(com.landetor.classes.R.id.fragment)!!
        (host.childFragmentManager.primaryNavigationFragment as LandingPageFragment).viewModel
            .OtherUtilsClicked(LANDING_PAGE_OTHER_UTILS_TYPE.UNIT_CONVERTER)
        awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.unitConverterHomeFragment } }
        assertEquals(listOf(R.id.loadingUnitConverterFragment, R.id.unitConverterHomeFragment), shown.drop(1))
        return host.childFragmentManager.primaryNavigationFragment as HomeFragmentUC
    }

    /** The screen the home shows on its tab [graph]. */
    private fun HomeFragmentUC.onTab(graph: Int): Fragment? = childFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().firstOrNull { it.navController.graph.id == graph && !it.isDetached }
        ?.childFragmentManager?.primaryNavigationFragment

    /** The row of category [id] on the categories tab, scrolled into view; null while the list lacks it. */
    private fun categoryRow(categories: CategoriesFragmentUC, id: String): CategoryViewHolder? {
        val list = categories.viewBinding.includeList.categoriesList
        val at = (list.adapter as CategoryListAdapter2).currentList.indexOfFirst { it is CategoryUCItem && it.id == id }
        if (at < 0) return null
        list.scrollToPosition(at)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(at) as? CategoryViewHolder
    }

    // Jobs 1 and 2: the hub's row loads the module's data into Room and opens its home on the categories tab.
    @Test(timeout = 120_000)
    fun theHubsRowLoadsTheDataAndOpensTheHomeOnItsCategories() {
        val main = start.toHomeHub()
        val home = openModule(main)
        val stored = runBlocking {
            EntryPoints.get(main.application, DynamicModuleDependencies::class.java).unitConverterRepository().getMPCategories("en")
        }
        assertTrue(stored.isNotEmpty())
        val categories = awaitOnMainLooper { home.onTab(R.id.categoriesNavGraph) as? CategoriesFragmentUC }!!
        assertEquals("Unit Converter", categories.headerModuleName())
        val area = awaitOnMainLooper { categoryRow(categories, "2") }!!
        assertEquals("Area", area.binding.categoryName.text.toString())
        assertTrue(area.binding.categoryDescription.text.toString().contains("11"))
    }

    // The header's search opens the search tab, which lists the units whose name holds the query; a unit's row
    // opens its category's units.
    @Test(timeout = 120_000)
    fun theHeadersSearchFindsUnitsByName() {
        val main = start.toHomeHub()
        val home = openModule(main)
        awaitOnMainLooper { home.onTab(R.id.categoriesNavGraph) as? CategoriesFragmentUC }!!
        main.binding.searchButtonList.tap()
        val search = awaitOnMainLooper { home.onTab(R.id.searchNavGraph) as? SearchFragmentUC }!!
        search.viewBinding.searchView.setQuery("hectare", false)
        val results = search.viewBinding.searchResultsFoundResults.searchResultsRecyclerView
        val row = awaitOnMainLooper {
            (0 until results.childCount).map { results.getChildViewHolder(results.getChildAt(it)) }
                .filterIsInstance<UnitISearchListItemViewHolder>().firstOrNull()
        }!!
        assertEquals("Hectare", row.binding.unitItem!!.name)
        row.binding.itemWrapper.tap()
        val units = awaitOnMainLooper { home.onTab(R.id.searchNavGraph) as? UnitsFragmentUC }!!
        assertEquals("Area", units.viewBinding.headerCategoryName.text.toString())
    }

    // The go-pro tab shows the design remote config picks with the plan buttons; a purchase is not paid
    // (the billing stand-in answers unpaid), so the tab stays.
    @Test(timeout = 120_000)
    fun theGoProTabOffersThePlansAndStaysWhileUnpaid() {
        val home = openModule(start.toHomeHub())
        home.bottomNavView.menu.performIdentifierAction(R.id.premiumGraph, 0)
        val goPro = awaitOnMainLooper { home.onTab(R.id.premiumGraph) as? GoProFragmentUC }!!
        val one = goPro.viewBinding.includeVersionOne
        assertEquals(View.VISIBLE, one.root.visibility)
        assertEquals(View.INVISIBLE, goPro.viewBinding.includeVersionTwo.root.visibility)
        assertEquals(View.VISIBLE, one.selectedSubCta.visibility) // the default plan offers subscriptions
        one.monthly.tap()
        assertEquals(0.0f, (one.activeBg.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).horizontalBias)
        one.selectedSubCta.tap()
        idle()
        assertFalse(goPro.viewModel.isUserPremium.value == true)
        assertTrue(home.onTab(R.id.premiumGraph) is GoProFragmentUC)
    }

    // The units of a category, opened from its row: a value typed into one unit's field shows converted in every
    // other unit's row; an empty or non-numeric field counts as 0.0.
    @Test(timeout = 120_000)
    fun aValueTypedIntoOneUnitShowsConvertedInEveryOtherUnit() {
        val home = openModule(start.toHomeHub())
        val categories = awaitOnMainLooper { home.onTab(R.id.categoriesNavGraph) as? CategoriesFragmentUC }!!
        val areaRow = awaitOnMainLooper { categoryRow(categories, "2") }!!
        val area: CategoryUCItem = areaRow.binding.category!!
        areaRow.binding.itemWrapper.tap()
        val fragment = awaitOnMainLooper { home.onTab(R.id.categoriesNavGraph) as? UnitsFragmentUC }!!
        val list = fragment.viewBinding.includeList.unitsList
        // the units come from Room on a background thread
        repeat(100) { if ((list.adapter?.itemCount ?: 0) == 0) { Thread.sleep(50); idle() } }
        assertEquals(area.number_of_units, list.adapter!!.itemCount)

        row(list, "5").itemWrapper.tap() // hectare
        idle()
        val hectare: UnitUCItem = row(list, "5").unit!!
        fun shown() = eachRow(list) { it.unit!! to it.formatedValueTv.text.toString() }.filter { it.first.id != "5" }

        row(list, "5").editText.setText("2")
        idle()
        assertEquals("20000.0", shown().single { it.first.id == "11" }.second) // square meters
        val primary = UnitConversions.convertUserInputToPrimaryUnitValue(hectare, 2.0)
        shown().forEach { (unit, text) ->
            assertEquals(unit.name, UnitConversions.convertPrimaryValueToUnitValue(unit, primary).toString(), text)
        }

        for (entry in listOf("", "-")) {
            row(list, "5").editText.setText(entry)
            idle()
            assertTrue(entry, shown().all { it.second == "0.0" })
        }
    }

    // An ad row that reports loaded but has no view yet: the units list binds it collapsed instead of crashing.
    @Test(timeout = 120_000)
    fun anAdRowWithNoViewYetStaysCollapsed() {
        val home = openModule(start.toHomeHub())
        val categories = awaitOnMainLooper { home.onTab(R.id.categoriesNavGraph) as? CategoriesFragmentUC }!!
        awaitOnMainLooper { categoryRow(categories, "2") }!!.binding.itemWrapper.tap()
        val fragment = awaitOnMainLooper { home.onTab(R.id.categoriesNavGraph) as? UnitsFragmentUC }!!
        val list = fragment.viewBinding.includeList.unitsList
        val adapter = awaitOnMainLooper { (list.adapter as UnitListAdapter).takeIf { it.itemCount > 0 } }!!
        val ad = object : ContentListItemsInterface {
            override fun isListNativeAdLoaded() = true
            override fun getPositionInList() = 0
            override fun returnViewForPresenting(): View? = null
        }
        adapter.submitList(listOf<Any>(ad) + adapter.currentList)
        val row = awaitOnMainLooper {
            list.scrollToPosition(0) // the list keeps its first unit in place when a row is inserted above it
            list.findViewHolderForAdapterPosition(0) as? NativeAdListViewHolder
        }!!
        assertEquals(View.GONE, row.binding.nativeAdWrapper.visibility)
    }
}
