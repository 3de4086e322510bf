/*
 * Holds three composable lambdas with an AnimatedVisibilityScope receiver, ready to pass as
 * AnimatedVisibility content. Each lambda draws one string resource through TextComposable with
 * the same color, heading weight and font family, and they differ only in size, padding, alignment
 * and wrapping. As object properties they are built once, so every caller shares the same lambda
 * instances.
 */
package app.composeui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.FontWeight
import app.layout.IconHolder
import app.ad.StringResources
import ui.TextComposable
import app.ui.style.TextAlignStyle
import app.ui.util.BackupOfferCard
import com.landetor.classes.R

/** Content shown inside AnimatedVisibility blocks. */
object AnimatedVisibilityContent {

    val HEADER_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            TextComposable(
                text = StringResources.getString(R.string.next_level_down_title),
                modifier = Modifier
                    .padding(top = 35.dp)
                    .align(Alignment.TopCenter),
                color = BackupOfferCard.color(2131100743),
                fontSize = 25.sp,
                fontWeight = FontWeight.Heading,
                fontFamily = IconHolder.ICON
            )
        }
    }

    /**
     * The 40 dp bottom padding sits on the outer box, which leaves space under the 20 sp text. The
     * text itself starts 12 dp below the top of the box.
     */
    val TRADEMARK_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 40.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Removes every trademark sign from the resource string before display. With
            // ignoreCase false the exact character is matched, and a string without it passes
            // through unchanged.
            val trademark = StringResources.getString(R.string.main_trademark).replace("\u2122", "", ignoreCase = false)
            TextComposable(
                text = trademark,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .align(Alignment.TopCenter),
                color = BackupOfferCard.color(2131100743),
                fontSize = 20.sp,
                fontWeight = FontWeight.Heading,
                fontFamily = IconHolder.ICON
            )
        }
    }

    /**
     * Unlike the other two lambdas, this text has no Box around it. VerticalAlignElement is its
     * modifier, and TextAlignStyle(3) sets its alignment.
     */
    val NOTIFICATION_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
        TextComposable(
            text = StringResources.getString(R.string.notification_title),
            modifier = VerticalAlignElement(),
            color = BackupOfferCard.color(2131100743),
            fontSize = 16.sp,
            fontWeight = FontWeight.Heading,
            fontFamily = IconHolder.ICON,
            textAlign = TextAlignStyle(3)
        )
    }
}
