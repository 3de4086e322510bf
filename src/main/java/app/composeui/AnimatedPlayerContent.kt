/*
 * Composable content that draws a 50 dp speed animation driven by the holder's current value.
 * Variant 0 draws it as-is; any other variant draws the same animation mirrored horizontally by
 * scaling x by -1.
 */
package app.composeui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.animation.LottieSpeedAnimation
import app.compose.loader.SliderSpecHolder

/**
 * Only variant 0 gives the unmirrored form; every other value, negatives included, mirrors.
 */
class AnimatedPlayerContent(private val variant: Int,private val state: SliderSpecHolder) {
    @Composable
    operator fun invoke(
        p1: AnimatedVisibilityScope,
    ) {
        if(variant==0){    LottieSpeedAnimation(
            state.value,
            Modifier.size(50.dp),
            false, false, 0.5f, 1, false, false, false, null, false, false, null, null, false, null)
           }
        else  {
        // Same animation, mirrored horizontally
        LottieSpeedAnimation(
            state.value,
            Modifier.size(50.dp).scale(-1f,1f),
            false, false, 0.5f, 1, false, false, false, null, false, false, null, null, false, null)
    }
}
}
