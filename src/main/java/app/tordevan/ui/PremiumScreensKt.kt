/*
 * Builds the settings screen. PremiumScreen passes navigation callbacks, view-model state and link
 * actions into SettingsScreen, and keeps a saveable flag that opens a bottom sheet holding
 * ThemeTypeOptions. ThemeTypeOptions shows three tappable tiles (System, Light and Dark) and
 * reports the tapped mode through its callback. Inside the sheet that callback goes to
 * viewModel.setTheme, and the current mode is collected from viewModel.currentThemeType, so the
 * highlighted tile follows the view model rather than the tap itself. A one-shot effect notifies
 * appViewModel when the screen is first shown, and the system back gesture is routed to onPlay.
 */
package app.tordevan.ui

import ai.generator.AiProfileViewModel
import ai.generator.AiHomeViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import app.ui.buttons.SettingsScreen
import com.landetor.core.usersettings.UserSettings.SystemThemeType as ThemeMode
import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext

/**
 * Keeps no selection of its own, so the border moves only when the caller passes a new
 * currentThemeType; a tap by itself changes nothing on screen. The three tiles share one layout
 * and differ only in their mode, label and image.
 */
@Composable
fun ThemeTypeOptions(callback: (ThemeMode) -> Unit, currentThemeType: ThemeMode) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 35.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each tile compares currentThemeType with its own mode. For example, with Light passed
        // in, only the Light tile gets the 2.dp border, and the other two get 0.dp, which draws no
        // outline.
        Column(
            modifier = Modifier
                .clickable {
                    callback(ThemeMode.SystemDefault)
                }
                // the selected option gets a visible border
                .border(
                    width = if (currentThemeType == ThemeMode.SystemDefault) 2.dp else 0.dp,
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(24.dp)
                )
        ) {
            // raw drawable resource id
            Image(
                painter = painterResource(-2046689208),
                contentDescription = ""
            )
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = "System",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    letterSpacing = 0.2.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }
        Column(
            modifier = Modifier
                .clickable {
                    callback(ThemeMode.Light)
                }
                .border(
                    width = if (currentThemeType == ThemeMode.Light) 2.dp else 0.dp,
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(24.dp)
                )
        ) {
            Image(
                painter = painterResource(-2046689236),
                contentDescription = ""
            )
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = "Light",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    letterSpacing = 0.2.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }
        Column(
            modifier = Modifier
                .clickable {
                    callback(ThemeMode.Dark)
                }
                .border(
                    width = if (currentThemeType == ThemeMode.Dark) 2.dp else 0.dp,
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(24.dp)
                )
        ) {
            Image(
                painter = painterResource(-2046689263),
                contentDescription = ""
            )
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = "Dark",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    letterSpacing = 0.2.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }
    }

}


/**
 * SettingsScreen receives its arguments by position, so reordering the lambdas passed to it below
 * changes which action each of its controls triggers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PremiumScreen(
    viewModel: AiProfileViewModel,
    onPlay: () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onStop: () -> Unit,
    onUpgrade: () -> Unit,
    premiumScreenTitle: Int?,
    premiumScreenSubtitle: Int?,
    premiumItems: Int?,
    premiumState: RuntimeConstants.premiumState,
    subsDetailClicked: () -> Unit,
    isRateShown: Boolean,
    appViewModel: AiHomeViewModel
) {
    // rememberSaveable keeps the flag across recreation such as rotation, so onSettingsOpened
    // fires once per visit to this screen rather than again after each recreation.
    val isFirstComposition = rememberSaveable {
        mutableStateOf(true)
    }
    if (isFirstComposition.value) {
        // Once the flag turns false, this branch leaves the next composition, so the effect is not
        // started again for as long as the saved flag stays false.
        LaunchedEffect(Unit) {
            appViewModel.onSettingsOpened()
            isFirstComposition.value = false
        }
    }
    // While this screen is composed, back presses call onPlay in place of the default back
    // behaviour.
    BackHandler {
        onPlay()
    }
    // Saveable so that an open theme sheet is shown again after recreation.
    val showThemeSheet = rememberSaveable {
        mutableStateOf(false)
    }
    // The app links open from the hosting activity.
    var context = LocalContext.current
    // LocalContext can be a wrapper around the Activity, so the loop follows baseContext until it
    // reaches one. The screen must be hosted under an Activity, because otherwise the cast below
    // throws ClassCastException.
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    val activity = context as Activity
    Column(Modifier.fillMaxSize()) {
        val signInState: SIGN_IN_STATE = viewModel.signInState.value
        val isLoading = viewModel.isLoading.value

        SettingsScreen(
            { onPlay() },
            { onStop() },
            subsDetailClicked,
            signInState,
            isLoading,
            { onUpgrade() },
            premiumScreenTitle,
            premiumScreenSubtitle,
            premiumItems,
            premiumState,
            isRateShown,
            { showThemeSheet.value = true },
            { viewModel.rateApp(activity) },
            { viewModel.moreApps(activity) },
            { viewModel.shareApp(activity) },
            { viewModel.openTerms(activity) },
            { viewModel.openPrivacyPolicy(activity) },
            { viewModel.manageConsent(activity) },
        )
        //region theme
        if (showThemeSheet.value) {
            // Dismissing the sheet clears the flag, which removes the sheet from composition;
            // picking a theme leaves the sheet open.
            ModalBottomSheet(
                onDismissRequest = {
                    showThemeSheet.value = false
                }
            ) {
                // Calling collectAsState with no initial value means currentThemeType is a
                // StateFlow. It is collected only while the sheet is shown, and each emission
                // after setTheme recomposes the tiles so the border moves to the new mode.
                val currentThemeType by viewModel.currentThemeType.collectAsState()
                ThemeTypeOptions(
                    callback = {
                        viewModel.setTheme(it)
                    },
                    currentThemeType = currentThemeType
                )
            }
        }
        //endregion theme
    }

}
