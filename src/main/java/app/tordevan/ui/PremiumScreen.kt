/*
 * Lays out the subscription info screen: a header with a back arrow and a title, a badge, two
 * paragraphs of resource text, and a status card fed by the coin count and the premium state.
 * Everything it shows comes from parameters and string resources, so it keeps no state of its own,
 * and backClick is the only callback it wires up.
 */
package app.tordevan.ui

import app.tordevan.R
import ai.generator.AiHomeViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.PremiumStatusCard
import app.ui.buttons.TintedBadge
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

@Composable
fun PremiumScreen(
    appViewModel: AiHomeViewModel,
    backClick: () -> Unit,
    coins: Int,
    premiumState: RuntimeConstants.premiumState,
) {
    // The 20dp padding wraps the whole screen, and each direct child below is separated by 36dp.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(36.dp),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the arrow only calls backClick, so the caller decides what going back means.
            IconButton(
                onClick = {
                    backClick()
                },
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // Fixed 16dp gap between the back arrow and the title.
            Spacer(
                modifier = Modifier.width(16.dp)
            )
            // The title is 20sp with weight 700, which makes it the heaviest text on this screen.
            Text(
                text = stringResource(R.string.ai_subscription),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700)
                )
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The badge colors come from the theme, so it follows the primary and onPrimary pair.
            TintedBadge(
                color = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.ai_subscription_text), style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    letterSpacing = 0.1.sp,
                    lineHeight = 24.sp
                )
            )
        }
        // Uses onSurfaceVariant rather than onSurface, so this paragraph reads as secondary to the
        // one above while keeping its size and spacing.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.ai_subscription_manage), style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    letterSpacing = 0.1.sp,
                    lineHeight = 24.sp
                )
            )
        }
        // coins and premiumState are passed through unchanged, and this screen does not inspect
        // either value.
        PremiumStatusCard(
            value = coins,
            premiumState = premiumState,
        )
    }
}
