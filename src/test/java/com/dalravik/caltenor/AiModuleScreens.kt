package com.dalravik.caltenor

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.landetor.classes.AppStart
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.drawn
import com.landetor.classes.tap
import com.landetor.classes.writeTo
import com.landetor.common.ui.universal.fragments.VellaRaBottomSheet
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.core.communication.InterFragmentCommunicationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The AI module's Compose screens as a user meets them, for its tests: from the app's start, open the module through
 * the module switcher, then find and tap what the screens show. Compose's frame dispatcher is kept once per test JVM,
 * so each test class makes one app start.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class AiModuleScreens(private val app: AppStart) {
    lateinit var main: MainActivity

    /** Moves the clock on by [seconds] in frames; after each, Compose lays out what changed, as drawing would make it. */
    fun idle(seconds: Long = 2) = repeat((seconds * 10).toInt()) {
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

    /**
     * From the hub (or, [fromRingtones], from the ringtones home's footer), the module switcher's generator entry opens
     * the module's graph: its host shows the Compose home.
     */
    fun openModule(fromRingtones: Boolean = false): HomeFragment {
        main = app.toHomeHub()
        if (fromRingtones) {
            app.openModule<Fragment>(main, null, com.landetor.ringtones.R.id.homeRingtonesFragment) { it.ViewAllItemClicked(HORIZONTAL_ROW_TYPE.RINGTONES) }
            idle(1)
            app.screen(main).requireView().findViewById<View>(R.id.btnIconSc).tap()
        } else InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
        idle(1)
        val sheet = main.supportFragmentManager.fragments.first { it is VellaRaBottomSheet } as VellaRaBottomSheet
        sheet.requireDialog().findViewById<View>(R.id.tordeVanWrap).tap { idle() } // the module's entry animates without end: it runs in bounded steps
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
    fun roots(): List<SemanticsNode> = composeViews().map { it.semanticsOwner.unmergedRootSemanticsNode }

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
    fun tap(label: String) {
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

    fun allTexts() = roots().flatMap { all(it) }.map { text(it) }

    /** Draws the activity's window into target/[name].png, for a person to look at (needs native graphics). */
    fun shot(name: String) {
        main.window.decorView.drawn().writeTo("$name.png")
    }

    /** A user for the auth stand-in's test hook: with a display name, a signed-in user is a permanent account. */
    class TestUser(private val uid: String, private val name: String, private val email: String) : FirebaseUser() {
        override fun getUid() = uid
        override fun getEmail() = email
        override fun getDisplayName() = name
        override fun getPhotoUrl(): Uri? = null
        override fun isAnonymous() = false
        override fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = Tasks.forException(Exception("not linked"))
        override fun updateProfile(request: UserProfileChangeRequest): Task<Void> = Tasks.forResult(null)
        override fun delete(): Task<Void> = Tasks.forResult(null)
    }
}
