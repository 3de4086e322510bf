/*
 * Stateless Compose building blocks for the shop, profile and account UI: an offer chip, an
 * account button that shows an initial, close, confirm, dismiss and sign-in buttons, a divider,
 * and credit and subscription summaries, plus the EmailState enum of form check outcomes. Callers
 * supply every text, number and click lambda; the components only read MaterialTheme colours and
 * string resources, so what they show changes only when their arguments or the theme change.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tordevan.R
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants

/** The outcome of checking the email form, in the order the checks run. */
enum class EmailState {
    /**
     * The ordinals follow declaration order, so inserting a value shifts the ordinal of every
     * value after it.
     */
    NO_ERROR,
    EMAIL_EMPTY,
    EMAIL_INVALID_FORMAT,
    PASSWORD_EMPTY,
    CONFIRM_PASSWORD_EMPTY,
    PASSWORDS_DO_NOT_MATCH,
    PASSWORD_INVALID_FORMAT
}

/** The running offer in the coins row: its title and time left; a tap opens go pro. */
@Composable
fun OfferBanner(title: String, subtitle: String, onClick: () -> Unit) {
    // Clipping comes before background so the fill gets rounded corners, and clickable comes
    // before padding so the padded area also takes taps.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.primaryContainer)
            .clickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        Text(text = title, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onPrimaryContainer)
        // With an empty subtitle the second line is left out and the chip shrinks to fit the
        // title.
        if (subtitle.isNotEmpty()) {
            Text(text = subtitle, fontSize = 10.sp, color = MaterialTheme.colorScheme.onPrimaryContainer)
        }
    }
}

/** The user's account button: the account's name, or an account icon without one. */
@Composable
fun CoinsIndicator(subtitle: String?, onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick = onClick) {
        // Both null and empty fall back to the icon. Otherwise the first character is uppercased,
        // so "user" shows "U".
        if (subtitle.isNullOrEmpty()) {
            Icon(Icons.Filled.AccountCircle, contentDescription = "account")
        } else {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(text = subtitle.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimary)
            }
        }
    }
}

/**
 * The colour is drawn as a circle behind the whole icon button, not only behind the icon.
 */
@Composable
fun CloseButton(onClick: () -> Unit, backgroundColor: Color) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.background(backgroundColor, CircleShape)
    ) {
        Icon(Icons.Filled.Close, contentDescription = "close")
    }
}

@Composable
fun PremiumDivider() {
    // A full-width box 1 dp tall, filled with outlineVariant, serves as the divider line.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colorScheme.outlineVariant)
    )
}

/** The user's credits and, for a subscriber, the plan. */
@Composable
fun PremiumCoinsInfo(numOfCoins: Int, currentState: RuntimeConstants.premiumState?) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = stringResource(R.string.ai_credits_left, numOfCoins), color = Color.White, fontWeight = FontWeight.Bold)
        // A null state and NOT_PREMIUM both hide the plan line. Otherwise the raw enum constant
        // name is shown, not a localized string, in white, which expects a dark background behind
        // it.
        if (currentState != null && currentState != RuntimeConstants.premiumState.NOT_PREMIUM) {
            Text(text = currentState.name, color = Color.White)
        }
    }
}

@Composable
fun SignInButtons(onSignIn: () -> Unit, onCreateAccount: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onSignIn, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.ai_sign_in))
        }
        OutlinedButton(onClick = onCreateAccount, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.ai_create_account))
        }
    }
}

@Composable
fun ConfirmButton(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.ai_continue))
    }
}

@Composable
fun DismissButton(onDismiss: () -> Unit) {
    OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.cancel))
    }
}

/** The upgrade button of the profile's title row. */
@Composable
fun upgradeButton(onClick: () -> Unit, color: Color) {
    // Only the container colour is overridden; the content colour keeps the theme default.
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color)) {
        Text(text = stringResource(R.string.upgrade_premium))
    }
}

/**
 * The subscriber's summary tile: the credits, bonus credits and used credits, with the
 * subscription details behind a tap.
 */
@Composable
fun showlivetile(titleRes: Int?, subtitleRes: Int?, iconRes: Int?, onClick: () -> Unit, modifier: Modifier?) {
    // A null modifier becomes a fresh Modifier. A caller's modifier is applied before the fill,
    // clip and background.
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .clickable { onClick() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The three Int parameters are shown as plain numbers, not resolved as resource ids. For
        // example, 12, 3 and 5 give the credits text for 12, then "+3" and "-5"; a null shows 0.
        Text(text = stringResource(R.string.ai_credits_left, titleRes ?: 0))
        Text(text = "+" + (subtitleRes ?: 0))
        Text(text = "-" + (iconRes ?: 0))
    }
}
