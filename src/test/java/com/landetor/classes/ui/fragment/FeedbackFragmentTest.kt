/*
 * Walks from the settings screen's rate row into RateAppBottomSheet and taps the second star. It
 * then follows the feedback button to FeedbackFragment and sends the form. ShellStart handles the
 * start, the navigation and the waiting, and ShellStart.end destroys MainActivity after the test.
 */
package com.landetor.classes.ui.fragment

import android.view.View
import com.landetor.classes.NavGraphDirections
import com.landetor.classes.R
import com.landetor.classes.ShellStart
import com.landetor.classes.shownText
import com.landetor.classes.tap
import com.landetor.classes.ui.dialog.FeedBackConfirmBottomSheet
import com.landetor.classes.ui.dialog.RateAppBottomSheet
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rate sheet leads a low rating to the feedback form, whose send shows the confirmation sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FeedbackFragmentTest {
    @After
    fun end() = ShellStart.end()

    @Test(timeout = 120_000)
    fun lowRatingGoesThroughFeedbackToConfirmation() {
        val main = ShellStart.main().get()
        val nav = ShellStart.nav(main)
        // The global action reaches settings from whatever screen MainActivity opened on.
        nav.navigate(NavGraphDirections.actionGlobalSettingsFragment())
        ShellStart.idle()
        shownText(ShellStart.current(main)!!.requireView(), main.getString(R.string.settings_rate)).tap()
        ShellStart.idle()

        val rate = main.supportFragmentManager.fragments.filterIsInstance<RateAppBottomSheet>().single()
        // the stars show once the row's hint animation has run; then the second star is tapped where it is drawn
        val star = rate.requireView().findViewById<View>(R.id.customRateStar2)
        // Polls the looper, up to 100 tries of 200 ms each, until the wrapper shows, because tap()
        // requires the star to be shown on screen.
        ShellStart.idle { star.findViewById<View>(R.id.starWrapper).isShown }
        star.findViewById<View>(R.id.emptyStar).tap()
        shownText(rate.requireView(), main.getString(R.string.shell_feedback_btn)).tap()
        ShellStart.idle()

        assertEquals(R.id.feedbackFragment, nav.currentDestination?.id)
        val feedback = ShellStart.current(main) as FeedbackFragment
        // The tapped second star arrives in the form's arguments as rateNumber 2.
        assertEquals(2, feedback.args.rateNumber)
        feedback.viewBinding.feedbackBtn.tap()
        ShellStart.idle()

        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<FeedBackConfirmBottomSheet>().size)
        // After the send, navigation is back on settings while the confirmation sheet shows
        // exactly once.
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
