package com.dalravik.caltenor

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.landetor.classes.AppStart
import com.landetor.classes.MainActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlinx.coroutines.flow.first

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AiModuleHomeTest {
    private val app = AppStart()
    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        app.finish()
        ShadowChoreographer.setPaused(false)
    }

    private fun idle(seconds: Long = 2) = step(seconds * 1000)

    /**
     * Moves the clock on by [ms], running what falls due. The module's entry screen animates without end, so each
     * frame asks for the next one: the steps are bounded by the clock, not by the looper going idle.
     */
    private fun step(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + ms
        var n = 0
        while (n++ < 20_000) {
            val now = android.os.SystemClock.uptimeMillis()
            if (now >= end) break
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > end) { looper.idleFor(Duration.ofMillis(end - now)); break }
            looper.runOneTask()
        }
    }

    /** From the hub, the module switcher's generator entry opens the module's graph: its host shows the Compose home. */
    private fun openModule(): HomeFragment {
        main = app.toHomeHub()
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
        idle(1)
        val sheet = main.supportFragmentManager.fragments.first { it is VellaRaBottomSheet } as VellaRaBottomSheet
        sheet.requireDialog().findViewById<View>(R.id.tordeVanWrap).performClick()
        idle()
        assertEquals(R.id.caltenorHomeFragment, app.navController(main).currentDestination?.id)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(host is HomeFragment)
        return host as HomeFragment
    }

    private fun root(host: HomeFragment): SemanticsNode {
        val composeView = host.requireView().findViewById<ComposeView>(com.dalravik.caltenor.R.id.compose_view)
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    private fun dump(node: SemanticsNode, depth: Int = 0, out: StringBuilder = StringBuilder()): StringBuilder {
        out.append("  ".repeat(depth)).append(node.id).append(' ')
            .append(node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "")
            .append(if (node.config.getOrNull(SemanticsActions.OnClick) != null) " [click]" else "")
            .append(node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { " cd=$it" } ?: "")
            .append('\n')
        node.children.forEach { dump(it, depth + 1, out) }
        return out
    }

    @Test(timeout = 180_000)
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = java.io.PrintStream(java.io.FileOutputStream("/tmp/ai4/log.txt"))
        val host = openModule()
        val t0 = android.os.SystemClock.uptimeMillis()
        val n = 0
        idle(5)
        java.io.File("/tmp/ai4/dump2.txt").writeText(dump(root(host)).toString() + "\nentry=" + host.aiEntryNavHelper.composableState.value +
            " offer=" + host.aiSpecialOfferController.state + " left=" + host.aiSpecialOfferController.timeLeft.value + " n=$n dt=${android.os.SystemClock.uptimeMillis() - t0} recomposers=" +
            androidx.compose.runtime.Recomposer.runningRecomposers.value.map { kotlinx.coroutines.runBlocking { it.state.first() }.toString() + "/" + it.hasPendingWork + "/" + it.changeCount })
    }
}
