package com.landetor.classes.utils

import android.os.Looper
import android.view.View
import com.landetor.classes.AppStart
import com.landetor.classes.R
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet
import com.landetor.core.communication.InterFragmentCommunicationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The header over the hub and the modules: its menu, its go-pro button and the module switcher sheet. */
@RunWith(RobolectricTestRunner::class)
class HeaderAndNavigationStateControllerTest {
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test(timeout = 120_000)
    fun headerOpensItsMenuThePaywallAndTheModuleSwitcher() {
        val main = start.toHomeHub()
        main.binding.menuButton.performClick()
        idle()
        assertEquals(View.VISIBLE, main.binding.popupMenu.visibility)

        main.binding.goProButton.performClick()
        idle()
        assertEquals(R.id.goProFragment, start.navController(main).currentDestination?.id)

        // a module's home asks for the switcher as the modules' home view models do
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
        idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is VellaRaBottomSheet && it.isAdded })
    }
}
