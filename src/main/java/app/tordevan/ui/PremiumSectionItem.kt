/*
 * Draws a sale banner in one of three forms, chosen from two nullable flags. When both flags hold
 * true it draws a translucent card with a title, a countdown line and a discount pill. When only
 * secondaryFlag is true it draws a larger countdown line alone, and otherwise it draws nothing.
 * The countdown and discount strings are placed into text templates as they stand.
 */
package app.tordevan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PremiumSectionItem(
    primaryFlag: State<Boolean?>,
    secondaryFlag: State<Boolean?>,
    countdownText: State<String?>,
    discountPercent: State<String?>,
) {
    // Comparing with true turns both null and false into false.
    val inPlaceholder = primaryFlag.value == true

    // Example: primaryFlag true with secondaryFlag false skips both branches, so nothing is drawn
    // even though inPlaceholder is true.
    if (inPlaceholder && secondaryFlag.value == true) {
        // The card is a fixed 46dp high, filled with white at 8% alpha over the parent background,
        // and has 8dp rounded corners.
        Box(
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF).copy(alpha = 0.08f), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        stringResource(2132018095), style = TextStyle(
                            color = Color(0xFFFFFFFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            letterSpacing = 0.5.sp,
                            lineHeight = 19.sp
                        )
                    )
                    // Drawn in white at about 70% alpha. A null countdownText shows up in this
                    // line as the word null.
                    Text(
                        "Sale ends in ${countdownText.value}",
                        style = TextStyle(
                            color = Color(0xB2FFFFFF),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            letterSpacing = 0.5.sp,
                            lineHeight = 19.sp
                        )
                    )
                }
                // Takes all the remaining row width, which pushes the badge to the right edge. The
                // badge's 64dp radius is more than half its 24dp height, so its ends are fully
                // round.
                Spacer(Modifier.weight(1f))
                // Discount badge
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .background(Color(0xFFE8C242), RoundedCornerShape(64.dp))
                        .padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 4.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is 12dp high and tinted onPrimary to match the badge text.
                        Icon(
                            painterResource(-2046689241),
                            contentDescription = null,
                            modifier = Modifier.height(12.dp),
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                        Spacer(Modifier.width(4.dp))
                        // The minus sign and percent symbol are added here, so discountPercent
                        // must be the bare number: "30" renders as -30% OFF, while "30%" would
                        // render as -30%% OFF.
                        Text(
                            "-${discountPercent.value}% OFF",
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight(700),
                                lineHeight = 16.sp
                            )
                        )
                    }
                }
            }
        }
    } else if (secondaryFlag.value == true) {
        // The plain countdown used without the card: centered white text at a larger 16sp and
        // semibold, with the same handling of null as the line inside the card.
        Text(
            "Sale ends in ${countdownText.value}",
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                letterSpacing = 0.5.sp,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp
            )
        )
    }
}
