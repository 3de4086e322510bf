/*
 * Builds Compose pieces for premium screens: a wide rounded action button, a dialog body offering
 * premium, a card listing what a plan includes, and a tinted badge with an uppercase label. Each
 * function takes its colours and data as parameters, or reads them from MaterialTheme and string
 * resources while composing, and keeps no state of its own. PremiumDialogContent passes its two
 * callbacks on to ConfirmButton and DismissButton. PremiumStatusCard shows its fixed rows from its
 * arguments alone; only its last row also asks AiModuleServices, during composition, whether the
 * user is premium.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import ai.generator.AiModuleServices
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

/**
 * Default colours are read from MaterialTheme when the caller composes, so they follow the current
 * theme unless the caller passes its own.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    textButton: String,
    color: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    // The button fills the available width at a fixed 54.dp height; the 28.dp corner radius is
    // more than half that height, so the short sides come out fully round.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp),
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color
        )
    ) {
        Text(
            text = textButton,
            style = TextStyle(
                color = contentColor,
                fontSize = (16).sp,
                fontWeight = FontWeight(700)
            ),
        )
    }
}

@Composable
fun PremiumDialogContent(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {
    // Padding is the last modifier, so the border and background cover the padding too: content
    // sits 20.dp in from each side and 24.dp from top and bottom.
    Box(
        modifier = Modifier
            .border(1.dp, MaterialTheme.colorScheme.surfaceContainerHigh, RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceDim, RoundedCornerShape(16.dp))
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp),
    ) {
        Column {

            // The title stays at the start and the image sits at the far end, because the weighted
            // Spacer takes all the width left between them.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(app.R.string.ai_premium_dialog_title),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        letterSpacing = 0.1.em,
                        lineHeight = 24.sp
                    ),
                )
                // weight(1f) is only available inside a RowScope; if the Row is replaced with
                // another layout, this line no longer compiles.
                Spacer(Modifier.weight(1f))
                Image(
                    painter = painterResource(-2046689252),
                    contentDescription = ""
                )
            }
            // The same 13.dp gap separates the title row, the body text, and the two buttons.
            Spacer(modifier = Modifier.height(13.dp))
            Text(
                text = stringResource(app.R.string.ai_premium_dialog_text),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    letterSpacing = 0.1.em
                ),
            )
            Spacer(modifier = Modifier.height(13.dp))
            // The confirm action is wrapped in a new lambda, while onDismiss is passed on as it
            // is; the confirm button is placed above the dismiss button.
            ConfirmButton { onClick() }
            Spacer(modifier = Modifier.height(13.dp))
            DismissButton(onDismiss)
        }
    }
}

@Composable
fun PremiumStatusCard(
    value: Int,
    premiumState: RuntimeConstants.premiumState,
) {

    // spacedBy puts 12.dp between rows only, with none before the first or after the last, so
    // hiding the last row removes its gap as well.
    Column(
        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(-2046689254),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(12.dp))
            // The count, the "times a day" text and the plan name are three Text elements in one
            // row; for value 5 and GOLD they read "5", then the times_a_day string with a space on
            // each side, then the gold_plan string.
            Text(
                text = "$value",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.1.em,
                    lineHeight = 20.sp
                ),
            )
            Text(
                text = " ${stringResource(app.R.string.times_a_day)} ",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.1.em,
                    lineHeight = 20.sp
                ),
            )
            // BRONZE, SILVER and GOLD each pick a string resource, with SILVER mapped to
            // premium_plan; every other state falls to the else branch.
            val statusText = when (premiumState) {
                RuntimeConstants.premiumState.BRONZE -> stringResource(app.R.string.bronze_plan)
                RuntimeConstants.premiumState.SILVER -> stringResource(app.R.string.premium_plan)
                RuntimeConstants.premiumState.GOLD -> stringResource(app.R.string.gold_plan)
                else -> ""
            }
            Text(
                text = statusText,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.1.em,
                    lineHeight = 20.sp
                ),
            )
        }
        // The three rows that follow have the same layout and are always shown, whatever value and
        // premiumState are passed in.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(-2046689235),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(app.R.string.action_proxy_status_waiting_for_url_2),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.1.em,
                    lineHeight = 20.sp
                ),
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(-2046689272),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(app.R.string.extended_server),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.1.em,
                    lineHeight = 20.sp
                ),
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(-2046689207),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(app.R.string.tablets_support),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    letterSpacing = 0.1.em,
                    lineHeight = 20.sp
                ),
            )
        }

        // The no-ads row is listed only while the user is not premium.
        // The check is a plain call made during composition.
        if (AiModuleServices.get(LocalContext.current).isPremium().not()) {
            // Whether this row is shown depends only on the service's isPremium result and not on
            // the premiumState parameter, so a change in that result does not by itself trigger
            // recomposition.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(-2046689222),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = stringResource(app.R.string.no_ads_4),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        letterSpacing = 0.1.em,
                        lineHeight = 20.sp
                    ),
                )
            }
        }
    }
}

/**
 * color tints the icon and fills the box behind the label, and contentColor colours the label, so
 * the two defaults are meant to contrast.
 */
@Composable
fun TintedBadge(
    color: Color = Color(0xFFFFFFFF),
    contentColor: Color = Color(0xFFBB5CAA),
) {

    // Centred horizontally, the icon and the box stay together in the middle of the full width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(-2046689254),
            contentDescription = "",
            modifier = Modifier
                .size(35.dp),
            colorFilter = ColorFilter.tint(color)
        )
        // Two 6.dp spacers in a row give a 12.dp gap between the icon and the box.
        Spacer(modifier = Modifier.width(6.dp))

        Spacer(modifier = Modifier.width(6.dp))
        Box(
            modifier = Modifier
                .border(1.dp, color, RoundedCornerShape(4.dp))
                .width(92.dp)
                .height(28.dp)
                .background(color, RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(app.R.string.free).uppercase(),
                style = TextStyle(
                    color = contentColor,
                    fontSize = (16).sp,
                    fontWeight = FontWeight(700),
                    letterSpacing = 0.1.em,
                    lineHeight = 20.sp
                ),
            )
        }
    }
}
