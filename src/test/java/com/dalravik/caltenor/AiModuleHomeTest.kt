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
import java.time.Duration
import ai.generator.HomeViewModel2
import ai.offer.OfferState
import ai.generator.MusicViewModel
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import androidx.lifecycle.ViewModelProvider
import com.landetor.core.dynamic_features.caltenor.database.SongItem
import com.google.firebase.functions.FirebaseFunctionsException
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class AiModuleHomeTest {
    private val app = AppStart()
    private lateinit var main: MainActivity

    @After
    fun tearDown() = app.finish()

    /** Moves the clock on by [seconds] in frames; after each, Compose lays out what changed, as drawing would make it. */
    private fun idle(seconds: Long = 2) = repeat((seconds * 10).toInt()) {
        step(100)
        composeViews().forEach { it.measureAndLayoutForTest() }
    }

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

    private fun dumpTree(node: SemanticsNode, depth: Int = 0, out: StringBuilder = StringBuilder()): StringBuilder {
        out.append("  ".repeat(depth)).append(node.id).append(' ')
            .append(node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "")
            .append(if (node.config.getOrNull(SemanticsActions.OnClick) != null) " [click]" else "")
            .append(node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()?.let { " cd=$it" } ?: "")
            .append('\n')
        node.children.forEach { dumpTree(it, depth + 1, out) }
        return out
    }

    /** The Compose roots of every window (the module's view, its dialogs and popups), topmost last. */
    private fun roots(): List<SemanticsNode> = composeViews().map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun composeViews(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        fun find(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        return views.filterIsInstance<View>().flatMap { find(it) }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
    private fun cd(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: ""
    private fun clickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    /**
     * Taps the node whose text or description is [label]: the node itself, else its nearest clickable holder, else
     * the tap area laid over it (the next clickable node beside it).
     */
    private fun tap(label: String) {
        // node ids are per window, so each window's parents are mapped on their own; the topmost match wins
        val rootNodes = roots()
        val (node, parents) = rootNodes.mapNotNull { root ->
            val parents = HashMap<Int, SemanticsNode>()
            fun walk(n: SemanticsNode) { n.children.forEach { parents[it.id] = n; walk(it) } }
            walk(root)
            all(root).lastOrNull { text(it) == label || cd(it) == label }?.let { it to parents }
        }.lastOrNull() ?: throw AssertionError("no node '$label' in\n" + rootNodes.joinToString("\n") { dumpTree(it).toString() })
        var target: SemanticsNode? = node
        while (target != null && !clickable(target)) target = parents[target.id]
        if (target == null || parents[target.id] == null) {
            val siblings = parents.getValue(node.id).children
            target = siblings.drop(siblings.indexOfFirst { it.id == node.id } + 1).first { clickable(it) }
        }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle(1)
    }

    private fun allTexts() = roots().flatMap { all(it) }.map { text(it) }

    private val countdown = Regex(".*\\d\\d:\\d\\d:\\d\\d")

    /**
     * The module's jobs as one user meets them, in one app start (Compose's frame dispatcher is kept once per test
     * JVM, so a second start in the same JVM gets no frames): the entry's go-pro screen with the offer countdown and
     * the billing stand-in (job 5), the home with its countdown (job 1), the generator's offline error path (job 2),
     * my works from Room (job 3), the banner's go-pro route (job 5), the sign-in sheet and its providers (job 4).
     */
    @Test(timeout = 180_000)
    fun switcherOpensTheModuleAndItsJobsRun() {
        val host = openModule()
        idle(3)
        val offerEndsIn = main.getString(R.string.ai_offer_ends_in, "")

        // Job 5: no native ad fills, so a user without a purchase meets the go-pro screen; the offer started once
        // billing was ready and counts down there
        assertEquals(AiEntryComposableState.COMPOSABLE_PRESENT_GO_PRO, host.aiEntryNavHelper.composableState.value)
        assertEquals(OfferState.IN_PROGRESS, host.aiSpecialOfferController.state)
        assertTrue(allTexts().contains(main.getString(R.string.upgrade_premium)))
        assertTrue(allTexts().any { it.startsWith(offerEndsIn) && countdown.matches(it) })
        // subscribing and buying a credit pack on the billing stand-in leave the user unpaid, on the same screen
        tap("Continue")
        tap("Pack 1")
        assertTrue(host.inAppHelper.isUserPremium.value != true)
        assertEquals(AiEntryComposableState.COMPOSABLE_PRESENT_GO_PRO, host.aiEntryNavHelper.composableState.value)
        assertTrue(allTexts().contains(main.getString(R.string.ai_credits_left, 0)))

        // Job 1: closing it presents the module's home, the generator's tags screen, with the offer banner counting
        // down beside the coins
        tap("close")
        assertEquals(AiEntryComposableState.COMPOSABLE_CALTENOR_PRESENTED, host.aiEntryNavHelper.composableState.value)
        assertTrue(allTexts().contains(main.getString(R.string.txt_ringtone)))
        assertTrue(allTexts().any { countdown.matches(it) && !it.startsWith(offerEndsIn) })

        // Job 2: the generator asked the tags cloud function; offline, it takes the code's error path
        assertEquals(FirebaseFunctionsException.Code.UNAVAILABLE, HomeViewModel2.functionsErrorEvent.value)
        assertTrue(allTexts().contains(main.getString(R.string.ai_error_message)))
        assertEquals(main.getString(com.dalravik.caltenor.R.string.error_unexpected), ShadowToast.getTextOfLatestToast())

        // Job 3: a song saved in the module's Room database is listed under the Creations tab; play it, set it as
        val saved = java.io.File(main.filesDir, "saved_song.mp3").apply { writeBytes(ByteArray(64)) }
        kotlinx.coroutines.runBlocking {
            ai.generator.AiModuleServices.get(main).myWorksRepository.insert(SongItem("song-1", "Saved song", saved.absolutePath, 1000))
        }
        tap("Creations")
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.ai_my_works), "Saved song")))
        val music = ViewModelProvider(host)[MusicViewModel::class.java]
        tap("play button")
        assertEquals(saved.absolutePath, music.currentSongUrl.value)
        tap(main.getString(R.string.set_as))
        tap(main.getString(R.string.txt_ringtone))
        idle(2)
        assertEquals(main.getString(R.string.ai_set_as_done), ShadowToast.getTextOfLatestToast())

        // Job 5: the offer banner on the home opens the go-pro route; subscribing there leaves the user unpaid
        tap("Create")
        tap(allTexts().first { countdown.matches(it) && !it.startsWith(offerEndsIn) })
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.upgrade_premium), main.getString(R.string.ai_credits_left, 0))))
        tap("Continue")
        assertTrue(host.inAppHelper.isUserPremium.value != true)
        tap("close")
        assertTrue(allTexts().contains(main.getString(R.string.txt_ringtone)))

        // Job 4: a signed-out user's account button opens the sign-in sheet; Google starts its sign-in activity,
        // Facebook's stand-in cancels; the user stays signed out
        tap("account")
        assertTrue(allTexts().containsAll(listOf(main.getString(R.string.ai_sign_in_title), main.getString(R.string.ai_sign_in_subtitle))))
        val auth = ViewModelProvider(host)[HomeViewModel2::class.java].firebaseAuthHelper
        tap("Google")
        assertEquals(900, shadowOf(main).nextStartedActivityForResult.requestCode)
        tap("Facebook")
        assertEquals(SIGN_IN_STATE.SignedOut, auth.signInStateFlow.value)
    }
}
