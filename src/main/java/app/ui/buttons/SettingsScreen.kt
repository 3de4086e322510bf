/*
 * Builds a settings screen in Jetpack Compose that keeps no state of its own: every flag, string
 * resource id and click handler comes in as a parameter, and each tap is forwarded to one of those
 * callbacks. SettingsScreen lays out a header, then a premium tile or an upgrade card chosen by
 * isPremium, then a lazy list of three sections drawn by showAccountSection, showAppLinks and
 * showLegalLinks. The sections repeat one row template: an icon, a weighted label and a trailing
 * arrow icon inside a clickable Row at least 50dp tall. The caller must recompose the screen with
 * new arguments whenever sign-in, premium or ad state changes.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import com.landetor.core.firebase.authentication.AUTH_PROVIDER
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import app.tordevan.R

/**
 * Each parameter reaches exactly one part of the screen. For example, rateClicked reaches only
 * showAppLinks, and onSignIn reaches only the first account row. The screen never reads anything
 * global, so its output depends only on these arguments and the current theme and resources.
 */
@Composable
fun SettingsScreen(
    onPlanSelected: () -> Unit,
    onSignIn: () -> Unit,
    subsDetailClicked: () -> Unit,
    signedInState: SIGN_IN_STATE,
    isPremium: Boolean,
    onSummaryClicked: () -> Unit,
    titleRes: Int?,
    subtitleRes: Int?,
    iconRes: Int?,
    premiumState: RuntimeConstants.premiumState,
    ads: Boolean,
    changeThemeClicked: () -> Unit,
    rateClicked: () -> Unit,
    moreAppsClicked: () -> Unit,
    shareClicked: () -> Unit,
    termsAndConditionsClicked: () -> Unit,
    privacyPolicyClicked: () -> Unit,
    manageConsentClicked: () -> Unit
) {
    // The root Box fills the whole screen, so the inner Column and its LazyColumn get a bounded
    // height to lay out and scroll within.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            // The header row centres the title and the optional upgrade button on one vertical
            // line.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 12dp spacer indents the title relative to the 20dp column padding, so the
                // title starts 32dp from the screen edge.
                Spacer(Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.settings),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // As the only weighted child in the row, this spacer takes all the width that is
                // left, which pushes the upgrade button against the right edge. Without it, the
                // button would sit right after the title.
                Spacer(Modifier.weight(1f))

                // The upgrade button depends only on ads being false. It does not check isPremium,
                // so a premium user with ads false sees both the premium tile and this button.
                if (!ads)
                    upgradeButton({ onPlanSelected() }, MaterialTheme.colorScheme.onSecondaryContainer)
            }

            Spacer(Modifier.height(10.dp))

            // isPremium chooses the card under the header. Premium users get showlivetile with the
            // three nullable resource ids passed through unchanged, and everyone else gets the
            // upgrade prompt.
            if (isPremium) {
                showlivetile(
                    titleRes,
                    subtitleRes,
                    iconRes,
                    onSummaryClicked,
                    null
                )
            } else {
                // Both branches send their card action to onSummaryClicked. onPlanSelected is
                // reached only from the header button.
                showUpgradePrompt({ onSummaryClicked() })
            }
            // A 20dp gap separates the card from the scrolling sections.
            Spacer(Modifier.height(20.dp))

            // Three fixed items with 30dp between them. Because this is a LazyColumn, an item is
            // composed only while it is on screen, so section composables must not rely on running
            // while scrolled away.
            LazyColumn(verticalArrangement = Arrangement.spacedBy(30.dp)) {
                item {
                    // The account section comes first. onSignIn is passed in as its arowClick
                    // handler.
                    showAccountSection(
                        onSignIn,
                        subsDetailClicked,
                        signedInState,
                        isPremium,
                        premiumState
                    )
                }
                // The app links section: rate, share and more apps.
                item {
                    showAppLinks(
                        rateClicked,
                        moreAppsClicked,
                        shareClicked
                    )
                }
                // The legal section goes last, so the non-clickable version row ends the list.
                item {
                    showLegalLinks(
                        termsAndConditionsClicked,
                        privacyPolicyClicked,
                        manageConsentClicked
                    )
                }
            }
        }
    }
}

/**
 * Draws a fixed-height card whose only action is the button in its lower half, which calls
 * onPlanSelected. The card's upper row uses fixed "0" texts, so it does not change with any input.
 */
@Composable
fun showUpgradePrompt(onPlanSelected: () -> Unit) {
    // The modifier order sets the geometry. The shadow and the border are drawn on the outer
    // bounds, and the 1dp padding keeps the background inside the border line. Because height
    // comes after padding, the 158dp applies inside the padding, so the card is 160dp tall
    // overall.
    Box(
        modifier = Modifier
            .shadow(
                20.dp,
                ambientColor = Color(0x40000000),
                spotColor = Color(0x40000000)
            )
            .border(1.dp, Color(0xFF973CEE), RoundedCornerShape(12.dp))
            .padding(1.dp)
            .fillMaxWidth()
            .height(158.dp)
            .background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(12.dp))
    ) {
        // The bottom padding comes out of the 158dp before the weights are shared. That leaves
        // 148dp, minus the 1dp divider, so 147dp are split between the two weighted children.
        Column(modifier = Modifier.padding(bottom = 10.dp)) {
            // Weights 0.33 and 0.66 are relative, so of the 147dp this row gets 147 × 0.33 / 0.99
            // = 49dp and the lower column gets 98dp.
            Row(
                modifier = Modifier
                    .weight(0.33f)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 24dp icon, the same size as the icons in the section rows below.
                Icon(painter = painterResource(id = -2046689254), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
                Text(
                    text = "0",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.1.sp
                    )
                )
                Text(
                    text = stringResource(R.string.ai_of),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.1.sp
                    )
                )
                Text(
                    text = "0",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.1.sp
                    )
                )
                Text(
                    text = stringResource(R.string.ai_credits_word),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.1.sp
                    )
                )
            }

            // Divider line
            Box(
                modifier = Modifier
                    .alpha(0.26f)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.secondaryContainer, RectangleShape)
            )

            // This column takes the other two thirds (98dp), with 6dp between the title and the
            // action row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.66f)
                    .padding(horizontal = 8.dp, vertical = 1.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The plan title uses the same 20sp bold size as the screen title, but with wider
                // letter spacing.
                Text(
                    text = stringResource(R.string.choose_a_plan),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.3.sp
                    )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights 0.65 and 0.35 split the row width between the text and the button.
                    // On a 300dp row that gives 195dp of text and 105dp of button.
                    Text(
                        text = stringResource(R.string.upgrade_premium),
                        modifier = Modifier.weight(0.65f),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.1.sp
                        )
                    )
                    // With contentPadding set to zero, the arrow icon gets the whole 36dp-high
                    // button instead of losing space to Material's default inner padding.
                    Button(
                        onClick = { onPlanSelected() },
                        modifier = Modifier
                            .height(36.dp)
                            .weight(0.35f),
                        enabled = true,
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The button holds only the trailing arrow drawable used at the end of
                        // every row on this screen.
                        Icon(painter = painterResource(id = R.drawable.line), "", tint = MaterialTheme.colorScheme.onSurface)
                    }
                }
            }
        }
    }
}

/**
 * The rows appear in the order rate, share, more apps, which is not the order of the parameters.
 * Each callback is bound to its own row by the clickable modifier, not by position.
 */
@Composable
fun showAppLinks(
    rateClicked: () -> Unit,
    moreAppsClicked: () -> Unit,
    shareClicked: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // The section title is 12sp semi-bold in the theme's onSurface colour, smaller than the
        // 16sp row labels.
        Text(
            text = stringResource(R.string.app),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.2.sp
            )
        )
        // The modifier order is padding, then clickable, then minimum size. The 4dp vertical
        // padding therefore lies outside the touch target, and the tappable area is at least 50dp
        // high, so each row takes at least 58dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { rateClicked() }
                .defaultMinSize(minHeight = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row icons are fixed at 24dp so the labels line up across rows whatever the
            // drawable's natural size.
            Icon(painter = painterResource(id = R.drawable.khadi_thumb_up_0), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.width(10.dp))
            // The label is the only weighted child, so it takes all the leftover width whatever
            // the 0.7 value is. This pushes the trailing arrow to the end of the row.
            Text(
                text = stringResource(R.string.rate_us),
                modifier = Modifier.weight(0.7f),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.2.sp
                ))
            Spacer(Modifier.width(10.dp))
            // The trailing arrow has no size modifier, so it takes the drawable's natural size.
            Icon(painter = painterResource(id = R.drawable.line), "", tint = MaterialTheme.colorScheme.onSurface)
        }

        // The share row sits in the middle even though shareClicked is the last parameter.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { shareClicked() }
                .defaultMinSize(minHeight = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(id = -2046689251), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.share_app),
                modifier = Modifier.weight(0.7f),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.2.sp
                )
            )
            Spacer(Modifier.width(10.dp))
            Icon(painter = painterResource(id = R.drawable.line), "", tint = MaterialTheme.colorScheme.onSurface)
        }

        // The more apps row comes last and follows the same row template.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { moreAppsClicked() }
                .defaultMinSize(minHeight = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(id = -2046689277), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.more_apps),
                modifier = Modifier.weight(0.7f),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.2.sp
                )
            )
            Spacer(Modifier.width(10.dp))
            Icon(painter = painterResource(id = R.drawable.line), "", tint = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/**
 * Draws two clickable rows: a recovery row that calls arowClick, and a subscription status row
 * that calls subsDetailClicked. signedInState only controls the warning icon. isPremium and
 * premiumState only control the status text.
 */
@Composable
fun showAccountSection(
    arowClick: () -> Unit,
    subsDetailClicked: () -> Unit,
    signedInState: SIGN_IN_STATE,
    isPremium: Boolean,
    premiumState: RuntimeConstants.premiumState,
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {

        // The whole recovery row is one touch target. A tap anywhere on it, including the warning
        // icon, calls arowClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { arowClick() }
                .defaultMinSize(minHeight = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(id = R.drawable.thumbs_up_double), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.recovery_word),
                modifier = Modifier.weight(0.7f),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.2.sp
                )
            )

            // The warning icon appears for every SIGN_IN_STATE value except
            // SignedInPermanentAccount. It sits after the weighted label, so it lines up next to
            // the trailing arrow.
            if (signedInState != SIGN_IN_STATE.SignedInPermanentAccount) {
                Icon(imageVector = Icons.Filled.Warning, "", tint = Color(0xFFFFA03A))
            }

            Spacer(Modifier.width(10.dp))

            Icon(painter = painterResource(id = R.drawable.line), "", tint = MaterialTheme.colorScheme.onSurface)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { subsDetailClicked() }
                .defaultMinSize(minHeight = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(id = -2046689264), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.width(10.dp))
            // The inner Row carries the weight, so the pieces of the status text stay together and
            // the arrow stays at the right end.
            Row(modifier = Modifier.weight(0.7f)) {
                Text(
                    text = stringResource(R.string.status) + " - ",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.2.sp
                    )
                )
                // With isPremium true, the text reads label, " - ", premiumState's toString()
                // result and then " " plus the active string. With isPremium false, the text reads
                // label, " - " and then " " plus the free string, so two spaces come before the
                // free word. The two inputs are independent, so premiumState is ignored when
                // isPremium is false.
                if (isPremium) {
                    // The premium state is shown through its toString() result and is not run
                    // through a string resource, so this part of the text is not localised here.
                    Text(
                        text = "${premiumState}",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.2.sp
                        )
                    )
                    Text(
                        text = " " + stringResource(R.string.active),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.2.sp
                        )
                    )

                } else {
                    Text(
                        text = " " + stringResource(R.string.free),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.2.sp
                        )
                    )
                }
            }

            Spacer(Modifier.width(10.dp))

            Icon(painter = painterResource(id = R.drawable.line), "", tint = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/**
 * Draws a grey section title and two clickable rows, privacy policy and then terms, followed by a
 * version row that cannot be tapped. manageConsentClicked is accepted but no row here calls it.
 */
@Composable
fun showLegalLinks(
    termsAndConditionsClicked: () -> Unit,
    privacyPolicyClicked: () -> Unit,
    manageConsentClicked: () -> Unit
) {


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // The title uses a fixed hex colour, not a theme colour, so it does not change between
        // light and dark themes.
        Text(
            text = stringResource(R.string.legal),
            style = TextStyle(
                color = Color(0xFF7B757E),
                fontSize = 12.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(600),
                letterSpacing = 0.2.sp,
            )
        )

        // The privacy row comes first, even though termsAndConditionsClicked is the first
        // parameter.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { privacyPolicyClicked() }
                .defaultMinSize(minHeight = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(id = R.drawable.policy_24dp_5f6368_fill0_wght400_grad0_opsz24), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.privace_policy),
                modifier = Modifier.weight(0.7f),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(500),
                    letterSpacing = 0.2.sp,
                )
            )
            Spacer(Modifier.width(10.dp))
            Icon(painter = painterResource(id = R.drawable.line), "", tint = MaterialTheme.colorScheme.onSurface)
        }

        // The terms row uses the same padding, clickable and minimum-size order, so it has the
        // same 50dp touch target as the privacy row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable { termsAndConditionsClicked() }
                .defaultMinSize(minHeight = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(id = R.drawable.drarwaring_triangle__1_), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.terms_amp_conditions),
                modifier = Modifier.weight(0.7f),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(500),
                    letterSpacing = 0.2.sp,
                )
            )
            Spacer(Modifier.width(10.dp))
            Icon(painter = painterResource(id = R.drawable.line), "", tint = MaterialTheme.colorScheme.onSurface)
        }

        // App version, not clickable
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .defaultMinSize(minHeight = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The version row keeps the 24dp icon and the 50dp minimum height so it lines up with
            // the clickable rows above it.
            Icon(painter = painterResource(id = -2046689261), "", modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurface)
            Spacer(Modifier.width(10.dp))
            // The version number is a literal joined to the localised label, so it changes only
            // when this string is edited. The row has no trailing arrow because it has no action.
            Text(
                text = stringResource(R.string.ai_version) + ": 15.9.4",
                modifier = Modifier.weight(0.7f),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(500),
                    letterSpacing = 0.2.sp,
                )
            )
        }
    }
}
