/*
 * Checks the home hub from two entry points: direct navigation on ShellStart's activity, and
 * AppStart's launch to the hub. Both tests wait until the adapter holds more than two items,
 * because the rows arrive after the first layout. Each then taps a row's title or a category card
 * and checks which module the app opens.
 */
package com.landetor.classes.ui.fragment

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.landetor.classes.AppStart
import com.landetor.classes.BaseApplication
import com.landetor.classes.NavGraphDirections
import com.landetor.classes.R
import com.landetor.classes.ShellStart
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.shownText
import com.landetor.classes.tap
import com.landetor.classes.ui.dialog.DialogNotifStandardPrePermission
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageOtherUtilsInList
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import contentserver.awaitOnMainLooper

/** The home hub lists the module rows of the remote config, and a row's title opens its module. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LandingPageFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own AppStart.
     */
    private val start = AppStart()

    /**
     * Both shells are ended because one test uses ShellStart's activity and the other AppStart's.
     */
    @After
    fun end() {
        ShellStart.end()
        start.finish()
    }

    @Test(timeout = 120_000)
    fun rowsComeFromRemoteConfigAndOpenTheirModule() {
        val main = ShellStart.main().get()
        ShellStart.nav(main).navigate(NavGraphDirections.actionGlobalLandingPageFragment())
        ShellStart.idle()
        val landing = ShellStart.current(main) as LandingPageFragment
        // Rows arrive after the first layout, so the test idles until the list holds at least
        // three items.
        ShellStart.idle { landing.viewAdapter.itemCount > 2 }

        val items = landing.viewAdapter.currentList
        val rows = items.filterIsInstance<HorizontalRowDataItem>()
        val deps = EntryPoints.get(ApplicationProvider.getApplicationContext<BaseApplication>(), DynamicModuleDependencies::class.java)
        assertTrue(rows.isNotEmpty() && rows.all { it.listOfCategories.isNotEmpty() })
        // LandingPageOtherUtilsInList is a single value compared by equality, and it must close
        // the list after all the rows.
        assertEquals(LandingPageOtherUtilsInList, items.last())

        val rv = landing.viewBinding.verticalRecyclerView
        // This is the adapter position of the first row; rows is non-empty after the check above,
        // so indexOf finds it.
        val first = items.indexOf(rows.first())
        // the row's title where the hub shows it, once the list has laid it out
        awaitOnMainLooper { rv.findViewHolderForAdapterPosition(first) }!!.itemView.findViewById<View>(R.id.rowTitleWrap).tap()
        ShellStart.idle()
        // The module that opened is read back as the last active module the utilities recorded,
        // compared by enum name with the row's type.
        assertEquals(rows.first().rowType.name, deps.utils().returnLastActiveModule().name)
    }

    @Test(timeout = 120_000)
    fun tappedCategoryCardOfAHubRowOpensItsModule() {
        // Reaches the hub through AppStart instead of direct navigation, so the hub appears as
        // after a launch, with the notifications prompt over it.
        val main = start.toHomeHub()
        // the notifications prompt over the hub is sent away first, as a user does with back
        main.supportFragmentManager.fragments.filterIsInstance<DialogNotifStandardPrePermission>().forEach { it.dialog!!.cancel() }
        val landing = start.screen(main) as LandingPageFragment
        ShellStart.idle { landing.viewAdapter.itemCount > 2 }
        // shownText finds the visible view showing the category card's text "Nature".
        shownText(landing.requireView(), "Nature").tap()
        val nav = start.navController(main)
        // takeIf keeps the awaited value null until homeFragment is current, so the wait goes on
        // while the navigation is still under way.
        assertEquals(R.id.homeFragment, awaitOnMainLooper { nav.currentDestination?.id?.takeIf { it == R.id.homeFragment } })
    }
}
