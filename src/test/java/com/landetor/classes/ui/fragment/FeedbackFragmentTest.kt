package com.landetor.classes.ui.fragment

import android.view.View
import com.landetor.classes.NavGraphDirections
import com.landetor.classes.R
import com.landetor.classes.ShellStart
import com.landetor.classes.ui.dialog.FeedBackConfirmBottomSheet
import com.landetor.classes.ui.dialog.RateAppBottomSheet
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: the rate sheet leads a low rating to the feedback form, whose send shows the confirmation sheet. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    @After
    fun end() = ShellStart.end()

    @Test(timeout = 120_000)
    fun lowRatingGoesThroughFeedbackToConfirmation() {
        val main = ShellStart.main().get()
        val nav = ShellStart.nav(main)
        nav.navigate(NavGraphDirections.actionGlobalSettingsFragment())
        ShellStart.idle()
        (ShellStart.current(main) as SettingsFragment).viewBinding.rateWrap.performClick()
        ShellStart.idle()

        val rate = main.supportFragmentManager.fragments.filterIsInstance<RateAppBottomSheet>().single()
        rate.requireView().findViewById<View>(R.id.customRateStar2).findViewById<View>(R.id.starWrapper).performClick()
        rate.requireView().findViewById<View>(R.id.feedbackBtn).performClick()
        ShellStart.idle()

        assertEquals(R.id.feedbackFragment, nav.currentDestination?.id)
        val feedback = ShellStart.current(main) as FeedbackFragment
        assertEquals(2, feedback.args.rateNumber)
        feedback.viewBinding.feedbackBtn.performClick()
        ShellStart.idle()

        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<FeedBackConfirmBottomSheet>().size)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
