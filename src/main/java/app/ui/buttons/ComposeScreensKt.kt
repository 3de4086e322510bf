/*
 * Compose building blocks for an AI generation flow: a summary of the requested sound attributes,
 * coin balance and purchase popups, a bottom tab row, a premium status card, loading and
 * processing overlays, and email sign-in, sign-up and password-reset screens. Most composables
 * keep only local remembered UI flags and report user intent upward through lambda parameters.
 * View models and a SessionManager are passed in where flows are read or work is started. The
 * email forms check their fields in plain, non-composable functions, in a fixed order, and report
 * only the first failure. When every check passes, these functions hand the credentials to
 * SessionManager or FirebaseAuth, and results flow back through MutableState holders owned by the
 * calling screen. Full-screen overlays place an empty clickable box under their content so taps do
 * not reach the screen beneath.
 */
package app.ui.buttons

import app.tordevan.R
import android.content.Context
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.landetor.core.dynamic_features.caltenor.APIConstants
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.dynamic_features.caltenor.model.GeneratorApiBody
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import com.landetor.core.firebase.authentication.AUTH_PROVIDER
import com.google.firebase.auth.FirebaseAuth
import ai.generator.TordeVanViewModel
import ai.generator.AiHomeViewModel
import ai.offer.OfferState
import app.auth.SessionManager
import com.landetor.core.utils.Utils
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Shows a 37 dp drawable icon tinted with the theme's inverseSurface color. The whole icon area is
 * the click target and forwards to onClick.
 */
@Composable
fun ImageButton(onClick: () -> Unit) {
    Box {
        Icon(
            painter = painterResource(-2046689278),
            contentDescription = "image description",
            modifier = Modifier
                .clickable { onClick() }
                .size(37.dp),
            tint = MaterialTheme.colorScheme.inverseSurface
        )
    }
}

/**
 * Draws text that shrinks until it fits its bounds. Each layout that overflows the width or height
 * replaces the remembered style with one 10% smaller, which triggers another layout. Drawing is
 * held back until a layout fits, so the oversized passes are never painted. From 35 sp the steps
 * are 31.5, 28.35 and about 25.5 sp, and so on.
 */
@Composable
fun StyledText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color
) {
    // Seeded from style on the first composition only; later changes to the style argument do not
    // replace it.
    var textStyle by remember { mutableStateOf(style) }
    var readyToDraw by remember { mutableStateOf(false) }
    val maxFontSize = 35.sp

    // drawWithContent skips painting while readyToDraw is false, but layout still runs, so
    // onTextLayout can measure each candidate size.
    Text(
        text,
        modifier = modifier.drawWithContent {
            // Content is only drawn once the font size fits
            if (readyToDraw) drawContent()
        },
        color = color,
        onTextLayout = { result ->
            if (result.didOverflowHeight || result.didOverflowWidth) {
                // An unspecified size starts from the 35 sp ceiling: the first overflow gives 35 ×
                // 0.9 = 31.5 sp, while a 20 sp style would give 18 sp.
                val current = if (textStyle.fontSize.isUnspecified) maxFontSize else textStyle.fontSize
                textStyle = textStyle.copy(fontSize = current * 0.9f)
            } else {
                // The first layout that fits unlocks painting in drawWithContent.
                readyToDraw = true
            }
        },
        style = textStyle
    )
}

/**
 * Full-width, 56 dp pill button. When enabled is false the Material button ignores taps, so a
 * transparent box laid over it catches them and passes the localized disabled hint to
 * onLabelChange, letting the caller explain why the action is unavailable.
 */
@Composable
fun LabelButton(
    buttonLabel: String,
    onClick: () -> Unit,
    enabled: Boolean,
    onLabelChange: (String) -> Unit
) {
    // Chooses between full primary and 20% alpha primary for the container color below.
    val isActive = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 12.dp),
    ) {
        val containerColor = if (isActive.value) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
        }
        // Fills the 56 dp box minus the 12 dp horizontal padding on each side.
        Button(
            onClick = { onClick() },
            modifier = Modifier.fillMaxSize(),
            enabled = enabled,
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = MaterialTheme.colorScheme.onPrimary
            )
        ) {
            Text(text = buttonLabel)
        }
        // The overlay comes after the Button inside the same Box, so it sits on top and receives
        // the taps.
        if (!enabled) {
            // Resolved during composition because stringResource is composable and cannot be
            // called inside the click lambda.
            val label = stringResource(R.string.ai_create_disabled_hint)

            // Catches clicks while the button is disabled
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        onLabelChange(label)
                    }
            ) {
            }
        }
    }
}

/**
 * Builds one sentence describing a generation request and shows it through StyledText so it
 * shrinks to fit. The sentence starts with a phrase, then ringtone or notification wording, then
 * genre, mood and theme sections, then the tempos followed by the word tempo. Each section is
 * skipped when its list is empty, and the chosen values are colored with the primary color.
 */
@Composable
fun GeneratorSummary(
    generatorApiBody: GeneratorApiBody,
    generatedViewModel: TordeVanViewModel
) {
    val onSurface = MaterialTheme.colorScheme.onSurface
    val primary = MaterialTheme.colorScheme.primary

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(0.9f),
            contentAlignment = Alignment.Center
        ) {
            // buildAnnotatedString is inline, so the stringResource calls inside it still run in
            // this composable scope.
            val summary = buildAnnotatedString {
                append(stringResource(R.string.ai_summary_start) + " ")
                withStyle(SpanStyle(color = primary)) {
                    // A length above 12 picks the ringtone wording: 30 gives ringtone, while 12 or
                    // 8 give notification.
                    append(
                        if (generatorApiBody.length > 12) stringResource(R.string.ai_summary_ringtone)
                        else stringResource(R.string.ai_summary_notification)
                    )
                }
                if (generatorApiBody.genres.isNotEmpty()) {
                    // The section word is lower-cased with Locale.ROOT so the result does not
                    // depend on the device locale's casing rules.
                    append(", " + stringResource(R.string.ai_genre).lowercase(Locale.ROOT) + " ")
                    generatorApiBody.genres.forEachIndexed { index, genre ->
                        if (index > 0) append(", ")
                        // Maps the request value back to its enum entry to get a localized label;
                        // a value with no matching entry is shown as the raw string.
                        val label = APIConstants.GENRES.values().firstOrNull { it.value == genre }
                            ?.let { generatedViewModel.getString(it.labelId) } ?: genre
                        withStyle(SpanStyle(color = primary)) { append(label) }
                    }
                }
                if (generatorApiBody.moods.isNotEmpty()) {
                    append(", " + stringResource(R.string.ai_mood).lowercase(Locale.ROOT) + " ")
                    generatorApiBody.moods.forEachIndexed { index, mood ->
                        if (index > 0) append(", ")
                        // Same lookup as genres, against the mood entries.
                        val label = APIConstants.MOODS.values().firstOrNull { it.value == mood }
                            ?.let { generatedViewModel.getString(it.labelId) } ?: mood
                        withStyle(SpanStyle(color = primary)) { append(label) }
                    }
                }
                if (generatorApiBody.themes.isNotEmpty()) {
                    append(", " + stringResource(R.string.ai_theme).lowercase(Locale.ROOT) + " ")
                    generatorApiBody.themes.forEachIndexed { index, theme ->
                        if (index > 0) append(", ")
                        // Same lookup as genres, against the theme entries.
                        val label = APIConstants.THEMES.values().firstOrNull { it.value == theme }
                            ?.let { generatedViewModel.getString(it.labelId) } ?: theme
                        withStyle(SpanStyle(color = primary)) { append(label) }
                    }
                }
                // Tempos are joined as a natural list ending in the localized "and" word, rather
                // than by commas only.
                if (generatorApiBody.tempo.isNotEmpty()) {
                    append(", ")
                    // A single tempo is appended with no joining word.
                    if (generatorApiBody.tempo.size == 1) {
                        val tempo = generatorApiBody.tempo.first()
                        val label = APIConstants.TEMPO.values().firstOrNull { it.value == tempo }
                            ?.let { generatedViewModel.getString(it.labelId) } ?: tempo
                        withStyle(SpanStyle(color = primary)) { append(label) }
                    } else {
                        val lastIndex = generatorApiBody.tempo.lastIndex
                        // Separators by index: none before the first item, ", " before middle
                        // items and " and " before the last. [slow, fast] gives "slow and fast",
                        // and [slow, medium, fast] gives "slow, medium and fast".
                        generatorApiBody.tempo.forEachIndexed { index, tempo ->
                            if (index > 0 && index != lastIndex) append(", ")
                            if (index == lastIndex) {
                                append(" " + stringResource(R.string.ai_and) + " ")
                            }
                            val label = APIConstants.TEMPO.values().firstOrNull { it.value == tempo }
                                ?.let { generatedViewModel.getString(it.labelId) } ?: tempo
                            withStyle(SpanStyle(color = primary)) { append(label) }
                        }
                    }
                    // Appended once after all tempos and ends the sentence with a period; when the
                    // tempo list is empty the sentence has no closing period.
                    append(" " + stringResource(R.string.ai_tempo).lowercase(Locale.ROOT) + ".")
                }
            }
            // Starts at 35 sp, the same value as StyledText's fallback ceiling, and shrinks from
            // there if the sentence overflows the box weighted at 0.9.
            StyledText(
                summary,
                TextStyle(
                    color = onSurface,
                    fontSize = 35.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                ),
                color = onSurface
            )
        }
    }
}

/**
 * Top-right row with the coin count button and the coin indicator, an optional back arrow when
 * showSpinner is set, and an offer banner while an offer is in progress. Both tap targets share
 * one clickEnabled flag, so while either callback is pending a second tap on either one is
 * ignored.
 */
@Composable
fun CoinsBalance(
    numOfCoins: String,
    onButtinClick: () -> Unit,
    imageClick: () -> Unit,
    onNoCoins: (() -> Unit)? = {},
    showSpinner: Boolean = false,
    subtitle: String?,
    enabled: Boolean,
    appViewModel: AiHomeViewModel,
    goPro: () -> Unit
) {
    // Blocks repeated clicks until the previous one was handled
    val clickEnabled = remember { mutableStateOf(true) }
    // The scope is tied to this composable; its coroutines are cancelled when the row leaves
    // composition.
    val scope = rememberCoroutineScope()
    // Collected as state so the banner appears or disappears as the view model's flows change.
    val offerState = appViewModel.offerState.collectAsState()
    val offerTitle = appViewModel.offerTitle.collectAsState()
    val offerSubtitle = appViewModel.offerSubtitle.collectAsState()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted spacer pushes everything after it to the row's end, leaving the arrow at
        // the start.
        if (showSpinner) {
            IconButton(onClick = { onNoCoins?.invoke() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        if (offerState.value == OfferState.IN_PROGRESS) {
            // Null offer texts become empty strings before they reach the banner.
            OfferBanner(offerTitle.value ?: "", offerSubtitle.value ?: "", { goPro() })
        }
        Button(
            onClick = {
                if (clickEnabled.value) {
                    // Cleared before the launch, so taps that arrive before the coroutine runs are
                    // dropped; it is restored after the callback returns.
                    clickEnabled.value = false
                    scope.launch {
                        onButtinClick()
                        clickEnabled.value = true
                    }
                }
            },
            modifier = Modifier.height(36.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.inversePrimary,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer
            ),
            contentPadding = PaddingValues(start = 2.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
        ) {
            Text(text = numOfCoins)
        }
        CoinsIndicator(
            subtitle,
            {
                // Uses the same gate as the coins button, so only one of the two callbacks is
                // started at a time from this row.
                if (clickEnabled.value) {
                    clickEnabled.value = false
                    scope.launch {
                        imageClick()
                        clickEnabled.value = true
                    }
                }
            },
            enabled
        )
    }
}

/**
 * Two-segment toggle between the ringtone and notification length formats. It holds no state of
 * its own: the selected segment gets inverted onSurface and background colors, and the other
 * segment is transparent. A tap reports its format through onLengthSelected even when that format
 * is already selected.
 */
@Composable
fun LengthFormatPicker(
    selectedLengthFormat: APIConstants.LEGTH_FORMAT,
    onLengthSelected: (APIConstants.LEGTH_FORMAT) -> Unit,
) {
    val colors = MaterialTheme.colorScheme

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.ai_length),
            color = colors.outline,
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            fontFamily = appFontFamily()
        )
        // Both buttons carry weight 1, so each segment takes half the row width.
        Row(
            modifier = Modifier
                .background(colors.onBackground.copy(alpha = 0.06f), RoundedCornerShape(20.dp))
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val ringtone = APIConstants.LEGTH_FORMAT.ringtone
            Button(
                onClick = { onLengthSelected(ringtone) },
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedLengthFormat == ringtone) colors.onSurface else Color.Transparent,
                    contentColor = if (selectedLengthFormat == ringtone) colors.background else colors.onSurface
                ),
                contentPadding = PaddingValues(horizontal = 8.dp)
            ) {
                // Shows the enum entry's name, not a localized string.
                Text(text = ringtone.name)
            }
            val notification = APIConstants.LEGTH_FORMAT.notification
            Button(
                onClick = { onLengthSelected(notification) },
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (selectedLengthFormat == notification) colors.onSurface else Color.Transparent,
                    contentColor = if (selectedLengthFormat == notification) colors.background else colors.onSurface
                ),
                contentPadding = PaddingValues(horizontal = 8.dp)
            ) {
                Text(text = notification.name)
            }
        }
    }
}

/**
 * Dimmed overlay with a centered 40 dp spinner. An empty clickable box underneath swallows taps
 * meant for the screen below. A back press cancels the running work through the view model instead
 * of leaving the screen.
 */
@Composable
fun LoadingIndicator(appViewModel: AiHomeViewModel) {
    // Swallows touches on the content below
    Box(modifier = Modifier.fillMaxSize().clickable { })
    BackHandler { appViewModel.cancelProcessing() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray.copy(alpha = 0.5f), RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .width(40.dp)
                .height(40.dp),
            color = MaterialTheme.colorScheme.primary,
            trackColor = MaterialTheme.colorScheme.surfaceVariant
        )
    }
}

/**
 * Popup showing the available coins, an optional plural count line and a buy button labeled with
 * the shortfall. It is rendered through DialogContainer, so it is a dropdown anchored to its
 * parent, not a window dialog.
 */
@Composable
fun CoinsDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    requiredCoins: Int?,
    availableCoins: Int?,
    count: Int?,
    onBuyMoreClick: () -> Unit,
    context: Context = LocalContext.current,
) {
    // Null counts are treated as 0, and the value is recomputed only when either input changes.
    // Required 10 and available 4 give 6; when available exceeds required the result is negative.
    val missingCoins = remember(requiredCoins, availableCoins) {
        derivedStateOf { (requiredCoins ?: 0) - (availableCoins ?: 0) }
    }
    val quantityString = count?.let {
        // count serves as both the plural selector and the format argument, so 1 and 5 pick
        // different plural forms with the number filled in.
        context.resources.getQuantityString(R.plurals.ai_credits_count, it, it)
    }
    // Order matters: shadow, then a 1 dp border, then 1 dp padding and the dark rounded
    // background. The border therefore shows as a thin ring outside the filled area, at a fixed
    // width of 268 dp.
    val modifier = Modifier
        .shadow(20.dp, ambientColor = Color(0x40000000), spotColor = Color(0x40000000))
        .border(1.dp, Color(0xFFBC82F3), RoundedCornerShape(12.dp))
        .padding(1.dp)
        .width(268.dp)
        .background(Color(0xFF151218), RoundedCornerShape(12.dp))

    DialogContainer(
        showDialog = showDialog,
        onDismissRequest = onDismissRequest,
        modifier = modifier.padding(0.dp, 0.dp, 0.dp, 0.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null available count shows 0.
            Text(text = (availableCoins ?: 0).toString(), color = Color.White)
            if (quantityString != null) {
                Text(text = quantityString, color = Color.White)
            }
            Button(onClick = { onBuyMoreClick() }) {
                Text(text = missingCoins.value.toString())
            }
        }
    }
}

/**
 * Three-tab bottom bar (create, creations, upgrade) whose highlight comes from the current
 * navigation route. The Material buttons have an empty onClick. Each item is wrapped in a Box with
 * a transparent, ripple-free overlay on top that takes the taps and calls the tab's callback only
 * when that tab is not already selected.
 */
@Composable
fun OptionsMenu(
    createScreenClicked: () -> Unit,
    myWorkClicked: () -> Unit,
    upgradeScreenClicked: () -> Unit,
    currentRoute: String?,
    isLoggedIn: Boolean,
    isPremiumUser: Boolean
) {
    // Pixel size of the first tab item, measured after layout. It stays 0×0 until the first
    // measurement, so the overlays have no area on the first frame.
    var itemSize by remember { mutableStateOf(IntSize(0, 0)) }
    // Route strings map to tab keys by exact match; unknown or null routes select no tab.
    var selectedTab = when (currentRoute) {
        "com.dalravik.caltenor.GoProArgs" -> "Upgrade"
        "com.dalravik.caltenor.MyWorksArgs" -> "Creations"
        "com.dalravik.caltenor.TagsScreenArgs" -> "Create"
        else -> ""
    }
    // Any route that contains the upgrade route string also selects the upgrade tab, not only an
    // exact match.
    if (currentRoute != null && currentRoute.contains("com.dalravik.caltenor.GoProArgs")) {
        selectedTab = "Upgrade"
    }
    val colors = MaterialTheme.colorScheme
    val density = LocalDensity.current
    val labelStyle = TextStyle(
        color = colors.onSurface,
        fontSize = 12.sp,
        fontWeight = FontWeight(500),
        letterSpacing = 0.5.sp,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent, RectangleShape)
            .height(80.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first item's size is used for the click areas of all items
        Box(modifier = Modifier.onSizeChanged { itemSize = it }) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Button(
                    onClick = { },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (selectedTab == "Create") colors.secondaryContainer else Color.Transparent
                    )
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
                Text(text = stringResource(R.string.ai_tab_create), style = labelStyle)
            }
            // Converted from pixels to dp with the current density so the overlay covers the same
            // area as the measured item.
            Box(
                modifier = Modifier
                    .width(with(density) { itemSize.width.toDp() })
                    .height(with(density) { itemSize.height.toDp() })
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Tapping the tab that is already active does nothing.
                        if (selectedTab != "Create") createScreenClicked()
                    }
            )
        }
        Box {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Button(
                    onClick = { },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (selectedTab == "Creations") colors.secondaryContainer else Color.Transparent
                    )
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = null)
                }
                Text(text = stringResource(R.string.ai_tab_creations), style = labelStyle)
            }
            // Sized from the first item's measurement, so it matches this item only while the
            // items are the same size.
            Box(
                modifier = Modifier
                    .width(with(density) { itemSize.width.toDp() })
                    .height(with(density) { itemSize.height.toDp() })
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        if (selectedTab != "Creations") myWorkClicked()
                    }
            )
        }
        Box {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Premium users always see the star highlighted, whatever tab is selected.
                Button(
                    onClick = { },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (selectedTab == "Upgrade" || isPremiumUser) colors.secondaryContainer
                        else Color.Transparent
                    )
                ) {
                    // The star tint and the label switch on login state, independently of premium
                    // status.
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        tint = if (isLoggedIn) colors.primary else colors.onSurface
                    )
                }
                if (isLoggedIn) {
                    Text(text = stringResource(R.string.ai_tab_premium), style = labelStyle)
                } else {
                    Text(text = stringResource(R.string.ai_tab_upgrade), style = labelStyle)
                }
            }
            Box(
                modifier = Modifier
                    .width(with(density) { itemSize.width.toDp() })
                    .height(with(density) { itemSize.height.toDp() })
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Neither premium users nor users already on the upgrade tab are
                        // navigated.
                        if (selectedTab != "Upgrade" && !isPremiumUser) upgradeScreenClicked()
                    }
            )
        }
    }
}

/**
 * Shows content in a Material DropdownMenu with 12 dp corners, expanded while showDialog is true.
 * Tapping outside or pressing back calls onDismissRequest, and the popup is placed relative to the
 * composable that hosts it.
 */
@Composable
fun DialogContainer(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    DropdownMenu(
        expanded = showDialog,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp)
    ) {
        content()
    }
}

/**
 * Full-screen card showing the user's credits and premium tier, plus sign-in and create-account
 * buttons unless the user holds a permanent account. The tier sets both the upper-cased label and
 * its color; a null or unlisted tier shows an empty label and uses a neutral gray. The close
 * button and a back press both call closePerformed.
 */
@Composable
fun PremiumStatusCard(
    closePerformed: () -> Unit,
    signInClicked: () -> Unit,
    createAccountClicked: () -> Unit,
    numOfCoins: Int,
    currentState: RuntimeConstants.premiumState?,
    signedInState: SIGN_IN_STATE,
) {
    // Upper-cased with the default locale, so the casing follows the device language.
    val premiumStateText =
        when (currentState) {
            RuntimeConstants.premiumState.BRONZE -> stringResource(R.string.ai_state_bronze).uppercase(Locale.getDefault())
            RuntimeConstants.premiumState.SILVER -> stringResource(R.string.ai_state_silver).uppercase(Locale.getDefault())
            RuntimeConstants.premiumState.GOLD -> stringResource(R.string.ai_state_gold).uppercase(Locale.getDefault())
            else -> ""
        }
    val showContent = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        showContent.value = true
    }
    BackHandler {
        showContent.value = false
        closePerformed()
    }
    val colors = MaterialTheme.colorScheme

    // Swallows touches on the content below
    Box(modifier = Modifier.fillMaxSize().clickable { })
    // Composed after the touch-swallowing box, so the card sits on top of it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background, RectangleShape)
        ) {
            Image(painter = painterResource(-2046689204), contentDescription = "")
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    CloseButton(
                        onClick = {
                            showContent.value = false
                            closePerformed()
                        },
                        backgroundColor = Color.Black.copy(alpha = 0.1f)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.ai_your_credits),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(700),
                            letterSpacing = 0.1.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(13.dp))
                    PremiumDivider()
                }
                Spacer(modifier = Modifier.weight(1f))
                // Splits the text around the placeholder that shows the premium state
                val statusTemplate = stringResource(R.string.ai_user_status)
                // The localized template holds a placeholder where the tier is drawn in its own
                // color. "You are a {{USER_STATUS}} member" gives ["You are a ", " member"]. With
                // two placeholders, the pieces after the first are joined, so later placeholders
                // are dropped. With no placeholder, the result is the whole text followed by an
                // empty string.
                val statusParts = if (statusTemplate.contains("{{USER_STATUS}}")) {
                    val parts = statusTemplate.split("{{USER_STATUS}}")
                    when (parts.size) {
                        1 -> listOf(parts[0], "")
                        2 -> listOf(parts[0], parts[1])
                        else -> listOf(parts.first(), parts.drop(1).joinToString(""))
                    }
                } else {
                    listOf(statusTemplate, "")
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = statusParts[0],
                        style = TextStyle(
                            color = colors.onSurfaceVariant,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            letterSpacing = 0.1.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                    // Tier colors; any state other than the three tiers uses the gray.
                    val stateColor = when (currentState) {
                        RuntimeConstants.premiumState.BRONZE -> Color(0xFFC9782A)
                        RuntimeConstants.premiumState.SILVER -> Color(0xFF8C96A0)
                        RuntimeConstants.premiumState.GOLD -> Color(0xFFE8C242)
                        else -> Color(0xFF4A454E)
                    }
                    Text(
                        text = premiumStateText,
                        style = TextStyle(
                            color = stateColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            letterSpacing = 0.1.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                    Text(
                        text = statusParts[1],
                        style = TextStyle(
                            color = colors.onSurfaceVariant,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            letterSpacing = 0.1.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // Receives both the coin count and the tier.
                PremiumCoinsInfo(numOfCoins, currentState)
                Spacer(modifier = Modifier.weight(1f))
                // Any state other than a permanent account gets the buttons. A permanent account
                // gets an empty box weighted 3 instead, so the spacers above keep their
                // proportions.
                if (signedInState != SIGN_IN_STATE.SignedInPermanentAccount) {
                    Box {
                        SignInButtons({ signInClicked() }, { createAccountClicked() })
                    }
                } else {
                    Box(modifier = Modifier.weight(3f))
                }
            }
        }
    }
}

/**
 * Password reset form. The email starts from the sign-in screen's last value and is handed back
 * through onBackClick whether the user leaves by the arrow, by system back or through the success
 * dialog, so the caller can restore it. The Send button and the keyboard Done action both run
 * sendPasswordReset with this screen's state holders.
 */
@Composable
fun ForgotPasswordScreen(
    lastEnteredEmailValue: String,
    onBackClick: (String) -> Unit,
    firebaseAuthHelper: SessionManager,
    toastError: (String) -> Unit,
) {
    // rememberSaveable keeps typed text across configuration changes; the seed value is used only
    // when no saved value exists.
    val email = rememberSaveable { mutableStateOf(lastEnteredEmailValue) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val showSuccessDialog = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf("") }
    // Resolved here because sendPasswordReset is not composable and cannot read resources through
    // stringResource.
    val emailEmptyError = stringResource(R.string.ai_email_empty)
    val invalidEmailError = stringResource(R.string.ai_email_invalid)
    val colors = MaterialTheme.colorScheme

    if (showSuccessDialog.value) {
        // Dismissal by tapping outside is ignored; only OK closes the dialog and then leaves the
        // screen.
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = {
                    showSuccessDialog.value = false
                    onBackClick(email.value)
                }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Email sent") },
            text = { Text(text = "Check your inbox for a link to reset your password.") },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }
    BackHandler(enabled = true) {
        showSuccessDialog.value = false
        onBackClick(email.value)
    }

    // Background layer; taps that reach it hide the soft keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background, RectangleShape)
            .clickable { keyboardController?.hide() }
    ) {
        Image(
            painter = painterResource(-2046689273),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
    // Form column composed over the background image.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .clickable { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconButton(
            onClick = { onBackClick(email.value) },
            modifier = Modifier.align(Alignment.Start)
        ) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.ai_forgot_password),
            style = TextStyle(
                color = colors.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily(),
                letterSpacing = 0.1.sp,
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = stringResource(R.string.ai_forgot_password_text),
            style = TextStyle(
                color = colors.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = appFontFamily(),
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        TextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                color = colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                fontFamily = appFontFamily(),
                letterSpacing = 0.5.sp,
                lineHeight = 24.sp
            ),
            label = { Text(text = "Email") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                sendPasswordReset(
                    keyboardController, firebaseAuthHelper, emailEmptyError, invalidEmailError,
                    toastError, email, showSuccessDialog
                )
            }),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        Button(
            onClick = {
                sendPasswordReset(
                    keyboardController, firebaseAuthHelper, emailEmptyError, invalidEmailError,
                    toastError, email, showSuccessDialog
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        ) {
            Text(text = "Send")
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Validates the email and, when it is valid, asks FirebaseAuth to send a reset link. Blank input
 * is checked first, then the format, and each failure goes to toastError with its localized text.
 * On the valid path the session's loading flag is raised before the request and lowered in both
 * outcome callbacks. The success dialog opens only when the request completes successfully.
 */
fun sendPasswordReset(
    keyboardController: SoftwareKeyboardController?,
    firebaseAuthHelper: SessionManager,
    emailEmpty: String,
    invalidEmailFormat: String,
    toastError: (String) -> Unit,
    email: MutableState<String>,
    showSuccessDialog: MutableState<Boolean>
) {
    val emailValue = email.value
    val emailRegex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    val emailState = run {
        if (emailValue.isBlank()) EmailState.EMAIL_EMPTY
        else if (!emailRegex.matches(emailValue)) EmailState.EMAIL_INVALID_FORMAT
        else EmailState.NO_ERROR
    }

    if (emailState == EmailState.NO_ERROR) {
        keyboardController?.hide()

        val resetEmail = email.value
        val onSuccess = { showSuccessDialog.value = true }
        val onError: (String) -> Unit = { toastError(it) }
        // Raised only on the valid path, before the asynchronous request is made.
        firebaseAuthHelper.loadingFlow.value = true
        val activity = firebaseAuthHelper.mainActivity
        // Wraps the callbacks so the loading flag is lowered before the caller's success or error
        // handling runs.
        val onResetSuccess = {
            firebaseAuthHelper.loadingFlow.value = false
            onSuccess()
        }
        val onResetError: (String) -> Unit = {
            firebaseAuthHelper.loadingFlow.value = false
            onError(it)
        }
        // Without an activity the locale cannot be read, so no request is sent and the error path
        // lowers the loading flag.
        if (activity == null) {
            onResetError("Failed to send reset email")
        } else {
            Log.i(
                "FirebaseAuthUser",
                "sendPasswordResetEmail triggered for lang " + Utils.getCurrentLocale(activity)
            )
            // Sets the auth language from the app's current locale so the reset email arrives in
            // that language.
            FirebaseAuth.getInstance().setLanguageCode(Utils.getCurrentLocale(activity))
            // The listener runs asynchronously once the request completes. It shows the exception
            // message when there is one and a fixed text otherwise.
            FirebaseAuth.getInstance().sendPasswordResetEmail(resetEmail).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onResetSuccess()
                } else {
                    onResetError(task.exception?.message ?: "Failed to send reset email")
                }
            }
        }
    } else {
        // NO_ERROR is handled above, so only the two validation failures reach this branch.
        val msgToShow = when (emailState) {
            EmailState.EMAIL_EMPTY -> emailEmpty
            EmailState.EMAIL_INVALID_FORMAT -> invalidEmailFormat
            else -> ""
        }
        toastError(msgToShow)
    }
}

/**
 * Toggle button styled like a chip. When selected it fills with onSurface and uses
 * background-colored text; when unselected it is transparent with a 1 dp outlineVariant border.
 * The border is always present but fully transparent when selected, so toggling does not change
 * the button's size.
 */
@Composable
fun ActionButton(btnLabel: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme

    Button(
        onClick = onClick,
        modifier = Modifier.height(38.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) colors.onSurface else Color.Transparent,
            contentColor = if (selected) colors.background else colors.onSurface,
            disabledContainerColor = Color.Transparent
        ),
        border = BorderStroke(
            1.dp,
            SolidColor(colors.outlineVariant.copy(alpha = if (selected) 0.0f else 1.0f))
        )
    ) {
        Text(text = btnLabel)
    }
}

/**
 * Places CoinsDialog in a full-size box aligned to the top end and shifted 46 dp left and 16 dp
 * up, so the dropdown appears near the top-right corner of the given area. Every dialog argument
 * is passed straight through.
 */
@Composable
fun BuyCoinsDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    requiredCoins: Int?,
    availableCoins: Int?,
    count: Int?,
    onBuyMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .offset(x = (-46).dp, y = (-16).dp),
        contentAlignment = Alignment.TopEnd
    ) {
        CoinsDialog(
            showDialog = showDialog,
            onDismissRequest = onDismissRequest,
            requiredCoins = requiredCoins,
            availableCoins = availableCoins,
            count = count,
            onBuyMoreClick = onBuyMoreClick
        )
    }
}

/**
 * Email sign-in form with optional Google and Facebook buttons. The email is hoisted to the caller
 * through emailVal and emailValChanged, while the password and its visibility stay local. Sign-in
 * runs from the button or from the password field's Done action through validateAndSignIn, which
 * fills errorText and showError. The error dialog is composed last so it appears above the form.
 */
@Composable
fun SignInScreen(
    firebaseAuthHelper: SessionManager,
    onGoogleSignInClick: () -> Unit,
    onNeedNewAccountClick: () -> Unit,
    onFacebookSignInClick: () -> Unit,
    onBackClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    emailVal: String,
    emailValChanged: (String) -> Unit,
    allowedExternalSignInOptions: List<AUTH_PROVIDER>,
) {
    val showError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Plain remember, so the password is not kept across configuration changes.
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    // Resolved in composition for use by the non-composable validator.
    val emailEmptyError = stringResource(R.string.ai_email_empty)
    val emailInvalidError = stringResource(R.string.ai_email_invalid)
    val passwordEmptyError = stringResource(R.string.ai_password_empty)
    val generalError = stringResource(R.string.ai_general_error)
    val colors = MaterialTheme.colorScheme

    BackHandler { onBackClick() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
    ) {
        Image(
            painter = painterResource(-2046689273),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .clickable { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both this arrow and system back call onBackClick.
        IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.Start)) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = stringResource(R.string.ai_sign_in_title),
            style = TextStyle(
                color = colors.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily(),
                letterSpacing = 0.1.sp,
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = stringResource(R.string.ai_sign_in_subtitle),
            style = TextStyle(
                color = colors.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = appFontFamily(),
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        // The weighted spacer above pushes this list toward the bottom of the column.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                TextField(
                    value = emailVal,
                    onValueChange = emailValChanged,
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
                )
            }
            item {
                // The Show/Hide button switches the field between masked and plain text.
                TextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    trailingIcon = {
                        TextButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                            Text(text = if (passwordVisible.value) "Hide" else "Show")
                        }
                    },
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None
                    else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        validateAndSignIn(
                            keyboardController, firebaseAuthHelper, password, errorText, showError, emailVal,
                            emailEmptyError, emailInvalidError, passwordEmptyError, generalError
                        )
                    })
                )
            }
            item {
                Text(
                    text = "Forgot password?",
                    modifier = Modifier.clickable { onForgotPasswordClick() }
                )
            }
            item {
                Button(
                    onClick = {
                        validateAndSignIn(
                            keyboardController, firebaseAuthHelper, password, errorText, showError, emailVal,
                            emailEmptyError, emailInvalidError, passwordEmptyError, generalError
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    Text(text = "Sign in")
                }
            }
            // External providers appear only when they are listed in allowedExternalSignInOptions.
            if (AUTH_PROVIDER.Gmail in allowedExternalSignInOptions) {
                item {
                    Button(onClick = onGoogleSignInClick, modifier = Modifier.fillMaxWidth()) {
                        Text(text = "Google")
                    }
                }
            }
            if (AUTH_PROVIDER.Facebook in allowedExternalSignInOptions) {
                item {
                    Button(onClick = onFacebookSignInClick, modifier = Modifier.fillMaxWidth()) {
                        Text(text = "Facebook")
                    }
                }
            }
            item {
                TextButton(onClick = onNeedNewAccountClick) {
                    Text(text = "Create account")
                }
            }
        }
    }
    // Taps outside do not close the dialog; only OK clears showError.
    if (showError.value) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = { showError.value = false }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Error") },
            text = { Text(text = errorText.value) },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }
}

/**
 * Account-creation form with email, password and confirmation fields, plus optional Google and
 * Facebook buttons. All field values are local. The Sign up button is the only path that runs
 * validateAndSignUp. The close icon and system back both call onCloseClick, and the error dialog
 * is composed after the form so it appears on top.
 */
@Composable
fun SignUpScreen(
    firebaseAuthHelper: SessionManager,
    onGoogleSignUpClick: () -> Unit,
    onFacebookSignUpClick: () -> Unit,
    onAlreadyHaveAccountClick: () -> Unit,
    onCloseClick: () -> Unit,
    allowedExternalSignUpOptions: List<AUTH_PROVIDER>,
) {
    val showError = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    // One visibility flag drives both password fields, so they are masked or shown together.
    val passwordVisible = remember { mutableStateOf(false) }
    val emailEmptyError = stringResource(R.string.ai_email_empty)
    val emailInvalidError = stringResource(R.string.ai_email_invalid)
    val passwordEmptyError = stringResource(R.string.ai_password_empty)
    val generalError = stringResource(R.string.ai_general_error)
    val confirmPasswordEmptyError = stringResource(R.string.ai_confirm_password_empty)
    val passwordsNotMatchError = stringResource(R.string.ai_passwords_not_match)
    val passwordInvalidError = stringResource(R.string.ai_password_invalid)
    val colors = MaterialTheme.colorScheme

    BackHandler { onCloseClick() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape)
    ) {
        Image(
            painter = painterResource(-2046689273),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
    // Centered vertically, unlike the sign-in form, which is top-aligned and uses a spacer.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .clickable { },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconButton(onClick = onCloseClick, modifier = Modifier.align(Alignment.Start)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        Text(
            text = stringResource(R.string.ai_sign_up_title),
            style = TextStyle(
                color = colors.onSurface,
                fontSize = 24.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily(),
                letterSpacing = 0.1.sp,
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = stringResource(R.string.ai_sign_up_subtitle),
            style = TextStyle(
                color = colors.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = appFontFamily(),
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                TextField(
                    value = email.value,
                    onValueChange = { email.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
                )
            }
            item {
                TextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    trailingIcon = {
                        TextButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                            Text(text = if (passwordVisible.value) "Hide" else "Show")
                        }
                    },
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None
                    else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
                )
            }
            item {
                TextField(
                    value = confirmPassword.value,
                    onValueChange = { confirmPassword.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    visualTransformation = if (passwordVisible.value) VisualTransformation.None
                    else PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                )
            }
            item {
                Button(
                    onClick = {
                        validateAndSignUp(
                            keyboardController, firebaseAuthHelper, emailEmptyError, emailInvalidError,
                            passwordEmptyError, confirmPasswordEmptyError, passwordsNotMatchError,
                            passwordInvalidError, generalError, email, password, confirmPassword, errorText, showError
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                ) {
                    Text(text = "Sign up")
                }
            }
            // External providers appear only when they are listed in allowedExternalSignUpOptions.
            if (AUTH_PROVIDER.Gmail in allowedExternalSignUpOptions) {
                item {
                    Button(onClick = onGoogleSignUpClick, modifier = Modifier.fillMaxWidth()) {
                        Text(text = "Google")
                    }
                }
            }
            if (AUTH_PROVIDER.Facebook in allowedExternalSignUpOptions) {
                item {
                    Button(onClick = onFacebookSignUpClick, modifier = Modifier.fillMaxWidth()) {
                        Text(text = "Facebook")
                    }
                }
            }
            item {
                TextButton(onClick = onAlreadyHaveAccountClick) {
                    Text(text = "I already have an account")
                }
            }
        }
    }
    // Taps outside do not close the dialog; only OK clears showError.
    if (showError.value) {
        AlertDialog(
            onDismissRequest = { },
            confirmButton = {
                TextButton(onClick = { showError.value = false }) {
                    Text(text = "OK")
                }
            },
            title = { Text(text = "Error") },
            text = { Text(text = errorText.value) },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
    }
}

/**
 * Full-screen blocking view with a spinner and a message, shown while work runs. On first
 * composition it tells the view model that processing started, passing tag. The flag is saved, so
 * recreation after a configuration change does not report the start again. An empty clickable box
 * swallows taps and an empty BackHandler swallows back presses, so the user cannot leave until the
 * caller removes this screen.
 */
@Composable
fun ProcessingScreen(
    appViewModel: AiHomeViewModel,
    processingText: String,
    tag: Boolean = false
) {
    val firstLaunch = rememberSaveable { mutableStateOf(true) }
    if (firstLaunch.value) {
        // LaunchedEffect keyed on Unit runs once each time it enters composition; the saved flag
        // covers recreation.
        LaunchedEffect(Unit) {
            firstLaunch.value = false
            appViewModel.onProcessingStarted(tag)
        }
    }
    val colors = MaterialTheme.colorScheme

    // Swallows touches on the content below and blocks back navigation
    Box(modifier = Modifier.fillMaxSize().clickable { })
    // The empty body consumes back presses.
    BackHandler { }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background, RectangleShape)
        ) {
            Image(painter = painterResource(-2046689204), contentDescription = "")
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp),
                    color = colors.primary,
                    trackColor = colors.surfaceVariant
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = processingText,
                    style = TextStyle(
                        color = colors.onSurfaceVariant,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        letterSpacing = 0.1.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}

/**
 * Checks, in order, for a blank email, the email format and a blank password, and reports only the
 * first failure by setting errorText and raising showError. A password of only spaces counts as
 * blank. When every check passes, it hides the keyboard, copies the email and password into the
 * session's emailAuthState and starts email sign-in. An error message from the sign-in attempt is
 * shown through the same dialog state.
 */
fun validateAndSignIn(
    keyboardController: SoftwareKeyboardController?,
    firebaseAuthHelper: SessionManager,
    password: MutableState<String>,
    errorText: MutableState<String>,
    showError: MutableState<Boolean>,
    email: String,
    emailEmptyError: String,
    emailInvalidError: String,
    passwordEmptyError: String,
    generalError: String
) {
    val passwordText = password.value
    val emailRegex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    val emailState = run {
        if (email.isBlank()) EmailState.EMAIL_EMPTY
        else if (!emailRegex.matches(email)) EmailState.EMAIL_INVALID_FORMAT
        else if (passwordText.isBlank()) EmailState.PASSWORD_EMPTY
        else EmailState.NO_ERROR
    }

    if (emailState == EmailState.NO_ERROR) {
        keyboardController?.hide()

        val pass = password.value
        // The credentials travel through emailAuthState rather than as call arguments, so they are
        // stored before the call.
        firebaseAuthHelper.emailAuthState.email = email
        firebaseAuthHelper.emailAuthState.password = pass
        firebaseAuthHelper.signInWithProvider(AUTH_PROVIDER.Email) { errorMsg ->
            errorText.value = errorMsg
            showError.value = true
        }
    } else {
        // Maps each failed check to its localized text, with generalError for any other state.
        val errorToShow = when (emailState) {
            EmailState.EMAIL_EMPTY -> emailEmptyError
            EmailState.EMAIL_INVALID_FORMAT -> emailInvalidError
            EmailState.PASSWORD_EMPTY -> passwordEmptyError
            else -> generalError
        }
        errorText.value = errorToShow
        showError.value = true
    }
}

/**
 * Returns the flag's current value; reading it during composition subscribes the caller to its
 * changes.
 */
fun readFlag(state: MutableState<Boolean>) : Boolean {
    return state.value
}

/**
 * Same flow as sign-in, with three more checks in this order: blank confirmation, mismatch, then
 * password strength, stopping at the first failure. A mismatched pair reports the mismatch even
 * when the password would also fail the strength rule. On success the credentials go into
 * emailAuthState and email sign-up starts. Errors from the sign-up attempt are shown through
 * errorText and shouldShowError.
 */
fun validateAndSignUp(
    keyboardController: SoftwareKeyboardController?,
    firebaseAuthHelper: SessionManager,
    emailEmptyError: String,
    emailInvalidError: String,
    passwordEmpty: String,
    confirmPasswordEmpty: String,
    passwordsNotMatch: String,
    passwordInvalidFormat: String,
    generalError: String,
    email: MutableState<String>,
    password: MutableState<String>,
    confirmPassword: MutableState<String>,
    errorText: MutableState<String>,
    shouldShowError: MutableState<Boolean>
) {
    val emailText = email.value
    val passwordText = password.value
    val confirmPasswordText = confirmPassword.value
    val emailRegex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    // Requires at least one lowercase letter, one uppercase letter and one digit, with 6 to 4096
    // characters in total. "Abc123" passes, "abc123" fails for lack of an uppercase letter, and
    // "Ab1" fails on length.
    val passwordRegex = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{6,4096}$")

    val emailState = run {
        if (emailText.isBlank()) EmailState.EMAIL_EMPTY
        else if (!emailRegex.matches(emailText)) EmailState.EMAIL_INVALID_FORMAT
        else if (passwordText.isBlank()) EmailState.PASSWORD_EMPTY
        else if (confirmPasswordText.isBlank()) EmailState.CONFIRM_PASSWORD_EMPTY
        else if (passwordText != confirmPasswordText) EmailState.PASSWORDS_DO_NOT_MATCH
        else if (!passwordRegex.matches(passwordText)) EmailState.PASSWORD_INVALID_FORMAT
        else EmailState.NO_ERROR
    }

    if (emailState == EmailState.NO_ERROR) {
        keyboardController?.hide()

        val emailStr = email.value
        val passStr = password.value
        firebaseAuthHelper.emailAuthState.email = emailStr
        firebaseAuthHelper.emailAuthState.password = passStr
        firebaseAuthHelper.signUpWithProvider(AUTH_PROVIDER.Email) { errorMsg ->
            errorText.value = errorMsg
            shouldShowError.value = true
        }
    } else {
        val errorToShow = when (emailState) {
            EmailState.EMAIL_EMPTY -> emailEmptyError
            EmailState.EMAIL_INVALID_FORMAT -> emailInvalidError
            EmailState.PASSWORD_EMPTY -> passwordEmpty
            EmailState.CONFIRM_PASSWORD_EMPTY -> confirmPasswordEmpty
            EmailState.PASSWORDS_DO_NOT_MATCH -> passwordsNotMatch
            EmailState.PASSWORD_INVALID_FORMAT -> passwordInvalidFormat
            else -> generalError
        }

        errorText.value = errorToShow
        shouldShowError.value = true
    }
}

/**
 * Builds a family from three bundled weights. FontWeight(400), (500) and (700), used across these
 * screens, equal Normal, Medium and Bold and so map to them exactly; other weights resolve to the
 * closest available face. A new FontFamily is created on each call.
 */
fun appFontFamily(): FontFamily {
    return FontFamily(
        Font(R.font.ai_font_regular, FontWeight.Normal),
        Font(R.font.ai_font_medium, FontWeight.Medium),
        Font(R.font.ai_font_bold, FontWeight.Bold)
    )
}
