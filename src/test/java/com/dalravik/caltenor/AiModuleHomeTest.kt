package com.dalravik.caltenor

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.landetor.classes.AppStart
import com.landetor.classes.R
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AiModuleHomeTest {
    private val app = AppStart()

    @After
    fun tearDown() {
        app.finish()
        ShadowChoreographer.setPaused(false)
    }

    /** The hub opens the module's graph on the main NavHost: its host fragment shows the module's Compose home. */
    @Test
    fun hubOpensTheModuleHome() {
        val main = app.toHomeHub()
        val nav = app.navController(main)
        // The module's entry screen animates without end: frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        nav.navigate(R.id.caltenor_nav_graph)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(R.id.caltenorHomeFragment, nav.currentDestination?.id)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(host is HomeFragment)
        val composeView = host!!.requireView().findViewById<ComposeView>(com.dalravik.caltenor.R.id.compose_view)
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // the generator's tags screen, the start route of the module's own NavHost, offers the ringtone length
        assertTrue(texts(root).contains(main.getString(R.string.txt_ringtone)))
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
