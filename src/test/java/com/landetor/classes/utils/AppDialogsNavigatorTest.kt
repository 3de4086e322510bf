/*
 * Each test reaches the hub through AppStart and posts a NavigationUserEvents value on the
 * activity-scoped InterFragmentCommunicationModel's moduleNavigation, as a screen would. It then
 * finds the resulting AlertDialog with ShadowDialog.getLatestDialog. A returning connection is
 * simulated by calling onAvailable on every network callback registered with the shadow
 * ConnectivityManager. The lambdas in the events count their calls, so the tests check both the
 * dialog's state and which action ran.
 */
package com.landetor.classes.utils

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.landetor.classes.AppStart
import com.landetor.classes.R
import com.landetor.classes.tap
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The dialogs MainActivity's AppDialogsNavigator shows for the screens' events. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppDialogsNavigatorTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppStart, finished
     * after it.
     */
    private val start = AppStart()

    @After
    fun finish() = start.finish()

    /**
     * Runs the main-looper tasks due within the next second of simulated time, which covers
     * LiveData's postValue delivery and the dialog showing or closing.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test(timeout = 120_000)
    fun noInternetDialogClosesAndGoesOnWhenTheConnectionComesBack() {
        val main = start.toHomeHub()
        var goneOn = 0
        // ViewModelProvider(main) returns the instance scoped to the activity's ViewModelStore,
        // the same one for every lookup on this activity.
        ViewModelProvider(main)[InterFragmentCommunicationModel::class.java].moduleNavigation
            .postValue(NavigationUserEvents.NoInternetConnection({}, {}, { goneOn++ }, false))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.dialog_no_internet_message), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // the connection comes back: Android calls the registered network callbacks
        val net = main.application.getSystemService(ConnectivityManager::class.java)
        // Every registered callback is told the active network is back; activeNetwork!! needs the
        // shadow to report one.
        shadowOf(net).networkCallbacks.forEach { it.onAvailable(net.activeNetwork!!) }
        idle()
        assertFalse(dialog.isShowing)
        // Exactly one call: the go-on action ran once when the connection came back.
        assertEquals(1, goneOn)
    }

    @Test(timeout = 120_000)
    fun aSecondNoInternetEventLeavesNoDialogUpOnceTheConnectionComesBack() {
        val main = start.toHomeHub()
        val navigation = ViewModelProvider(main)[InterFragmentCommunicationModel::class.java].moduleNavigation
        // Two events are posted before the connection returns, the second while the first dialog
        // is still up.
        navigation.postValue(NavigationUserEvents.NoInternetConnection({}, {}, {}, false))
        idle()
        val first = ShadowDialog.getLatestDialog() as AlertDialog
        navigation.postValue(NavigationUserEvents.NoInternetConnection({}, {}, {}, false))
        idle()
        // This may be the same dialog as first if it is reused, so checking both covers either
        // case.
        val second = ShadowDialog.getLatestDialog() as AlertDialog
        val net = main.application.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).networkCallbacks.forEach { it.onAvailable(net.activeNetwork!!) }
        idle()
        // Both must be closed: any dialog left by either event would stay on screen.
        assertFalse(first.isShowing || second.isShowing)
    }

    @Test(timeout = 120_000)
    fun loadErrorDialogRetries() {
        val main = start.toHomeHub()
        var retried = 0
        ViewModelProvider(main)[InterFragmentCommunicationModel::class.java].moduleNavigation
            .postValue(NavigationUserEvents.ErrorGettingDataEvent({ retried++ }, {}, true))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        idle()
        assertEquals(1, retried)
        assertFalse(dialog.isShowing)
    }
}
