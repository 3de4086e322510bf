/*
 * Supplies navigation-graph callbacks that capture nothing but caseId: transitions, nav options
 * for reaching the tags screen, layer and draw clipping, and builders that turn a list or JSON
 * string into Compose state. Nav-option cases hand popUpTo another instance of this class with a
 * different caseId. The builder cases they use (7 to 10, 13, 15, 17) only type-check their
 * argument, so popUpTo keeps its default options. Callers must pass the argument type each case
 * casts to, or invoke throws ClassCastException.
 */
package caltenor.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.tordevan.ui.EmptyListener
import app.tordevan.ui.SetAsObject
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.caltenor.model.SelectedTags
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer

class NavGraphLambda(
    val caseId: Int,
) : (Any) -> Any {

    /**
     * The casts of NavGraphLambda instances to PopUpToBuilder.() -> Unit are unchecked but work at
     * runtime, because a receiver lambda is an erased one-argument function like this class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any): Any =
        when (caseId) {
            // A zero-length tween makes the exit instant, while the enter fade in cases 1 and 5
            // takes 300 ms.
            0 -> { p as AnimatedContentTransitionScope<*>
                fadeOut(tween<Float>(0)) }
            1 -> { p as AnimatedContentTransitionScope<*>
                fadeIn(tween<Float>(300)) }
            // launchSingleTop keeps a second copy of the tags screen off the top of the stack.
            // popUpTo pops the entries above the existing TagsScreenArgs entry before navigating.
            2 -> { (p as NavOptionsBuilder).apply { launchSingleTop = true
                popUpTo(TagsScreenArgs.INSTANCE, NavGraphLambda(9) as PopUpToBuilder.() -> Unit) }
                Unit }
            3 -> { (p as NavOptionsBuilder).apply { launchSingleTop = true
                popUpTo(TagsScreenArgs.INSTANCE, NavGraphLambda(10) as PopUpToBuilder.() -> Unit) }
                Unit }
            4 -> { (p as NavOptionsBuilder).apply { launchSingleTop = true
                popUpTo(TagsScreenArgs.INSTANCE, NavGraphLambda(8) as PopUpToBuilder.() -> Unit) }
                Unit }
            5 -> { p as AnimatedContentTransitionScope<*>
                fadeIn(tween<Float>(300)) }
            6 -> { (p as NavOptionsBuilder).apply { launchSingleTop = true
                popUpTo(TagsScreenArgs.INSTANCE, NavGraphLambda(7) as PopUpToBuilder.() -> Unit) }
                Unit }
            // Only checks the argument type and returns Unit, leaving the popUpTo options
            // unchanged.
            7 -> { p as PopUpToBuilder
                Unit }
            8 -> { p as PopUpToBuilder
                Unit }
            9 -> { p as PopUpToBuilder
                Unit }
            10 -> { p as PopUpToBuilder
                Unit }
            11 -> { p as AnimatedContentTransitionScope<*>
                fadeOut(tween<Float>(0)) }
            12 -> { (p as NavOptionsBuilder).apply { launchSingleTop = true
                    popUpTo(TagsScreenArgs.INSTANCE, NavGraphLambda(13) as PopUpToBuilder.() -> Unit) }
                Unit }
            13 -> { p as PopUpToBuilder
                Unit }
            14 -> { (p as NavOptionsBuilder).apply { launchSingleTop = true
                    popUpTo(TagsScreenArgs.INSTANCE, NavGraphLambda(15) as PopUpToBuilder.() -> Unit) }
                Unit }
            15 -> { p as PopUpToBuilder
                Unit }
            16 -> { (p as NavOptionsBuilder).apply { launchSingleTop = true
                    popUpTo(TagsScreenArgs.INSTANCE, NavGraphLambda(17) as PopUpToBuilder.() -> Unit) }
                Unit }
            17 -> { p as PopUpToBuilder
                Unit }
            // The scope is only type-checked; the effect result is a new EmptyListener.
            18 -> { p as DisposableEffectScope
                EmptyListener() }
            // Clipping to RectangleShape crops the layer's drawing to its own bounds.
            19 -> { (p as GraphicsLayerScope).apply { clip = true
        shape = RectangleShape }
                Unit }
            // Draws the content clipped so that it starts one pixel below the top edge.
            20 -> { val scope = p as ContentDrawScope
        // For content 200 by 40 px, the clip is (0, 1) to (200, 40), so 39 of the 40 rows stay
        // visible.
        scope.clipRect(0f, 1f, scope.size.width, scope.size.height, ClipOp.Intersect) {
            scope.drawContent()
        }
                Unit }
            21 -> { (p as GraphicsLayerScope).apply { clip = true
        shape = RectangleShape }
                Unit }
            // Expects a list holding a SetAsType and then two Booleans. A shorter list throws
            // IndexOutOfBoundsException.
            22 -> { mutableStateOf(SetAsObject((p as List<*>)[0] as SetAsType, (p as List<*>)[1] as Boolean, (p as List<*>)[2] as Boolean)) }
            // Copies the list into a new SnapshotStateList so that Compose observes later changes
            // to the copy; the input list is not tracked.
            23 -> { (SnapshotStateList<Any?>().apply { addAll(p as List<*>) }) }
            24 -> { (SnapshotStateList<Any?>().apply { addAll(p as List<*>) }) }
            25 -> { (SnapshotStateList<Any?>().apply { addAll(p as List<*>) }) }
            26 -> { (SnapshotStateList<Any?>().apply { addAll(p as List<*>) }) }
            27 -> { (SnapshotStateList<Any?>().apply { addAll(p as List<*>) }) }

            // Restores the selected tags from their JSON form.
            28 -> { val tags = Json.decodeFromString(ListSerializer(SelectedTags.serializer()), p as String)
                (SnapshotStateList<Any?>().apply { addAll(tags) }) }

            else -> { (SnapshotStateList<Any?>().apply { addAll(p as List<*>) }) }
        }
}
