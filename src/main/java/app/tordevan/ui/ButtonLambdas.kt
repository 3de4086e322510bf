/*
 * Maps an integer kind to one fixed composable body, so a prebuilt instance from the companion
 * object can be passed wherever a content lambda is expected. invoke switches on kind each time it
 * is composed. Most branches render a single Text built from a string resource and a style. One
 * branch scales another composable, and one renders a badge composable directly.
 */
package app.tordevan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui.buttons.appFontFamily

// Shared content blocks for buttons and list items, picked by [kind].
class ButtonLambdas(private val kind: Int) {
    /**
     * Being composable, it can only run inside composition, and reading MaterialTheme and
     * stringResource here means colors and text follow the current theme and resources on every
     * recomposition.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // The branch depends only on kind, which is fixed at construction. Values 0 through 9 each
        // have their own branch, and any other value falls to else, which renders the same string
        // and style as 8, so ButtonLambdas(10) looks identical to ButtonLambdas(8).
        when (kind) {
            // Centred label in the surface's content color with the app font family. Kind 5 keeps
            // the same size, weight, spacing and line height but switches to onPrimary for a
            // filled background.
            0 -> Text(
                text = stringResource(2132017398),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily(),
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            // Small 8sp caption in the default font family with no fixed line height, so its
            // height follows the font's own metrics.
            1 -> Text(
                text = stringResource(2132018323),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Center
                )
            )
            // Draws the dialog content at 90 percent in both axes. scale only changes drawing, so
            // the Box still takes up the content's unscaled size in layout.
            2 -> Box(
                modifier = Modifier.scale(0.9f, 0.9f)
            ) {
                app.ui.buttons.PremiumDialogContent()
            }
            // Renders the badge composable as is, and nothing in this branch sets its color or
            // size.
            3 -> app.ui.buttons.TintedBadge()
            // Kinds 4, 6 and 7 pass no style, so the Text takes the ambient text style from the
            // surrounding theme or button.
            4 -> Text(
                text = stringResource(2132017419)
            )
            5 -> Text(
                text = stringResource(2132018529),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily(),
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            6 -> Text(
                text = stringResource(2132017405)
            )
            7 -> Text(
                text = stringResource(2132017410)
            )
            // Same metrics and color as kind 5 but without appFontFamily, so it falls back to the
            // default font family.
            8 -> Text(
                text = stringResource(2132017196),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            // The label is a literal rather than a resource lookup, so the same text appears in
            // every locale.
            9 -> Text(
                text = "Allow",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            else -> Text(
                text = stringResource(2132017196),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
        }
    }

    /**
     * One shared instance per kind. Each holds only an immutable Int, so reusing them across
     * screens and compositions carries no state from one call to the next.
     */
    companion object {
        val textButtonLarge = ButtonLambdas(0)
        val descriptionText = ButtonLambdas(1)
        val placeholderBox = ButtonLambdas(2)
        val loadingIndicator = ButtonLambdas(3)
        val primaryButtonA = ButtonLambdas(4)
        val primaryButtonB = ButtonLambdas(5)
        val textButtonCancel = ButtonLambdas(6)
        val textButtonDismiss = ButtonLambdas(7)
        val secondaryButton = ButtonLambdas(8)
        val allowButton = ButtonLambdas(9)
        val fallbackButton = ButtonLambdas(10)
    }
}
