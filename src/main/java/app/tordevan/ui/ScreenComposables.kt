/*
 * Builds the generator screen: a coins balance row, a title naming the current length format, a
 * scrolling filter list and a create button, all driven by state kept inside GeneratorContent.
 * Option lists, selections, formats, the tag list and the section index are held in
 * rememberSaveable state, so they survive recreation, and are handed to generatorFilters, which
 * reads and edits them. The button and the action passed to registerCreateAction both call
 * validateAndGenerate. That function works through login, readiness, free length, video offer,
 * connection and coin checks before it calls applySelectedFilters. applySelectedFilters either
 * asks for tags again or sends the chosen values to activateGenerator.
 */
package app.tordevan.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import ai.generator.AiHomeViewModel
import app.common.LabelResId
import app.tordevan.R
import app.ui.buttons.BuyCoinsDialog
import app.ui.buttons.CoinsBalance
import app.ui.buttons.LabelButton
import app.ui.buttons.appFontFamily
import com.landetor.core.dynamic_features.caltenor.APIConstants
val generatorScreenHolder: @Composable () -> Unit = { }


@Composable
fun GeneratorContent(
    videoOfferDelayMillis: Long,
    activateVideoOffer: () -> Unit,
    activateGenerator: (List<String>, List<String>, List<String>, List<String>, Int, String) -> Unit,
    onOpenShop: () -> Unit,
    findAvailableTags: (SnapshotStateList<String>, Boolean) -> Unit,
    responseJson : String,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    coins: Int,
    videoLengthSeconds: Int,
    minCount: Int,
    coinsPrice: Int?,
    coinsAmount: Int?,
    bonusCoins: Int?,
    hasVideoOffer: Boolean,
    onShowBuyCoins: () -> Unit,
    isReady: Boolean,
    registerCreateAction: (() -> Unit) -> Unit,
    returnLocalizedText: (LabelResId) -> String,
    onRetry: () -> Unit,
    userProfilePictureUrl: String,
    showMessage: (String) -> Unit,
    isLoggedIn: Boolean,
    activateNoInternetBottomSheet: () -> Unit,
    context: Context = LocalContext.current,
    onRefresh: () -> Unit,
    hasInternet: Boolean,
    appViewModel: AiHomeViewModel
) {

    // Kept in saved state, so loadProfile runs once for this screen and not again after recreation
    // restores the flag as false.
    val isFirstLaunch = rememberSaveable { mutableStateOf(true) }
    if (isFirstLaunch.value) {
        // The flag is cleared only after loadProfile returns, and the LaunchedEffect then leaves
        // composition on the next recomposition.
        LaunchedEffect(Unit) {
            appViewModel.loadProfile()
            isFirstLaunch.value = false
        }
    }

    // Not read anywhere on this screen
    val canWatchVideoOffer = remember(minCount, hasVideoOffer) {
        derivedStateOf { hasVideoOffer && minCount > 0 }
    }

    val tagsLoaded = rememberSaveable { mutableStateOf(false) }
    // The defaults apply only on first composition; after that, restored or edited values win.
    val lengthFormat = rememberSaveable { mutableStateOf(APIConstants.LEGTH_FORMAT.ringtone) }
    val fileFormat = rememberSaveable { mutableStateOf(APIConstants.FILE_FORMAT.Mp3) }

    // Each list pair below uses a listSaver that saves a plain List copy and rebuilds a
    // SnapshotStateList on restore, so elements must be storable in saved state; the unselected
    // lists hold the offered options and the selected lists hold the user's picks.
    val moods = rememberSaveable(
        saver = listSaver<SnapshotStateList<APIConstants.MOODS>, APIConstants.MOODS>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<APIConstants.MOODS>() }
    val selectedMoods = rememberSaveable(
        saver = listSaver<SnapshotStateList<APIConstants.MOODS>, APIConstants.MOODS>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<APIConstants.MOODS>() }
    val genres = rememberSaveable(
        saver = listSaver<SnapshotStateList<APIConstants.GENRES>, APIConstants.GENRES>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<APIConstants.GENRES>() }
    val selectedGenres = rememberSaveable(
        saver = listSaver<SnapshotStateList<APIConstants.GENRES>, APIConstants.GENRES>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<APIConstants.GENRES>() }
    val themes = rememberSaveable(
        saver = listSaver<SnapshotStateList<APIConstants.THEMES>, APIConstants.THEMES>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<APIConstants.THEMES>() }
    val selectedThemes = rememberSaveable(
        saver = listSaver<SnapshotStateList<APIConstants.THEMES>, APIConstants.THEMES>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<APIConstants.THEMES>() }
    val tempos = rememberSaveable(
        saver = listSaver<SnapshotStateList<APIConstants.TEMPO>, APIConstants.TEMPO>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<APIConstants.TEMPO>() }
    val selectedTempos = rememberSaveable(
        saver = listSaver<SnapshotStateList<APIConstants.TEMPO>, APIConstants.TEMPO>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<APIConstants.TEMPO>() }

    // Reading the snapshot lists inside derivedStateOf lets it recompute when their contents
    // change; tempos are not required, so with genres, moods and themes each non-empty the button
    // is enabled even if tempos are empty.
    val isCreateEnabled = remember(genres, moods, themes) {
        derivedStateOf { genres.isNotEmpty() && moods.isNotEmpty() && themes.isNotEmpty() }
    }

    // Uses an ArrayList<String> as the saved form, which saved state can store directly.
    val availableTags = rememberSaveable(
        saver = Saver<SnapshotStateList<String>, ArrayList<String>>(
            save = { ArrayList(it) },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<String>() }

    // Find tags on opening the screen!
    LaunchedEffect(Unit) {
        // After recreation restores non-empty option lists, no new tag request is made; on a first
        // visit all four are empty, so findAvailableTags receives availableTags with false.
        if (genres.isEmpty() && moods.isEmpty() && themes.isEmpty() && tempos.isEmpty()) {
            findAvailableTags(availableTags, false)
        }
    }

    // Index of the filter section shown by generatorFilters, written only through setCounterValue.
    val selectedSection = rememberSaveable { mutableIntStateOf(0) }

    // Runs on every recomposition, so the registered lambda captures the current parameters and
    // lists and checks the same way as the create button.
    registerCreateAction {
        validateAndGenerate(
            isLoggedIn,
            activateNoInternetBottomSheet,
            isReady,
            onShowBuyCoins,
            videoLengthSeconds,
            hasVideoOffer,
            hasInternet,
            showMessage,
            context,
            onOpenShop,
            videoOfferDelayMillis,
            minCount,
            activateVideoOffer,
            coins,
            findAvailableTags,
            availableTags,
            genres,
            moods,
            themes,
            tempos,
            activateGenerator,
            tagsLoaded,
            selectedGenres,
            selectedMoods,
            selectedThemes,
            selectedTempos,
            lengthFormat,
            fileFormat
        )
    }

    // The key is a fresh copy of the list, so any change to its contents restarts the effect; an
    // empty list sets tagsLoaded to false.
    LaunchedEffect(availableTags.toList()) {
        tagsLoaded.value = availableTags.isNotEmpty()
    }

    // A new non-empty response clears all four selections and marks tags as loaded, even if
    // availableTags is empty. An empty string, or a response already handled before restore, changes nothing.
    val handledResponseHash = rememberSaveable { mutableStateOf<Int?>(null) }
    // The hash is saved, so the same response seen again after recreation is skipped rather than
    // clearing the user's picks a second time.
    LaunchedEffect(responseJson) {
        if (responseJson.isNotEmpty() && responseJson.hashCode() != handledResponseHash.value) {
            handledResponseHash.value = responseJson.hashCode()
            selectedMoods.clear()
            selectedThemes.clear()
            selectedGenres.clear()
            selectedTempos.clear()
            tagsLoaded.value = true
        }
    }

			// The three weighted children split the height left after the unweighted title column
			// in an 8:51:10 ratio, so the list gets 51/69, about 74 percent, of that space.
			Column(
				modifier = Modifier
					.fillMaxSize(),
				verticalArrangement = Arrangement.spacedBy(10.dp),
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// Coins balance
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.weight(0.08f)
						.padding(horizontal = 12.dp),
					verticalAlignment = Alignment.Bottom,
				) {
					// Plain remember, not saveable, so an open dialog closes when the screen is
					// recreated.
					val showBuyCoinsDialog = remember { mutableStateOf(false) }
					CoinsBalance(coins.toString(),
						{ showBuyCoinsDialog.value = true },
						onRetry,
						onRefresh,
						true,
						userProfilePictureUrl,
						hasVideoOffer,
						appViewModel,
						{ onOpenShop() })

					if (showBuyCoinsDialog.value) {
						// The confirm action opens the shop first and then hides the dialog; the
						// dismiss action only hides it.
						BuyCoinsDialog(showBuyCoinsDialog.value,
							{ showBuyCoinsDialog.value = false },
							coinsPrice,
							coinsAmount,
							bonusCoins,
							{
								onOpenShop()
								showBuyCoinsDialog.value = false
							})
					}
				}

				Column(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = 12.dp),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					// The when has no else branch, so it compiles only while it covers every
					// LEGTH_FORMAT value, and a new value needs a new branch here.
					val legnthString = when (getLengthFormat(lengthFormat)) {
						APIConstants.LEGTH_FORMAT.ringtone -> stringResource(id = R.string.txt_ringtone)
						APIConstants.LEGTH_FORMAT.notification -> stringResource(id = R.string.txt_notification)
					}

					// Shrinks the title until it fits into two lines
					val titleFontSize = remember { mutableStateOf(36.sp) }
					Text(
						text = legnthString,
						modifier = Modifier
							.fillMaxWidth()
							.wrapContentHeight(),
						overflow = TextOverflow.Ellipsis,
						maxLines = 2,
						onTextLayout = { result ->
							if (result.hasVisualOverflow) {
								// Each overflowing layout cuts the size by 10 percent and
								// recomposes, for example 36sp to 32.4sp to 29.16sp, repeating
								// until the text fits in two lines; the size is not reset when the
								// text changes, and the line height follows it at 1.2 times, so
								// 36sp gives 43.2sp.
								titleFontSize.value = titleFontSize.value * 0.9f
							}
						},
						style = TextStyle(
							color = MaterialTheme.colorScheme.onBackground,
							fontSize = titleFontSize.value,
							fontWeight = FontWeight(700),
							fontFamily = appFontFamily(),
							lineHeight = titleFontSize.value * 1.2f
						)
					)
				}

				LazyColumn(
					modifier = Modifier
						.fillMaxWidth()
						.weight(0.51f)
						.padding(horizontal = 12.dp),
					verticalArrangement = Arrangement.spacedBy(4.dp)
				) {
					// The lists are passed as live state, so edits made inside the filters update
					// isCreateEnabled and the values read by validateAndGenerate.
					generatorFilters(
						lengthFormat = lengthFormat,
						returnLocalizedText = returnLocalizedText,
						genres = genres,
						selectedGenres = selectedGenres,
						availableTags = availableTags,
						selectedSection = selectedSection.intValue,
						onSectionSelected = { setCounterValue(selectedSection, it) },
						moods = moods,
						selectedMoods = selectedMoods,
						themes = themes,
						selectedThemes = selectedThemes,
						tempos = tempos,
						selectedTempos = selectedTempos,
						isReady = isReady,
						onShowBuyCoins = onShowBuyCoins
					)
				}

				// Generate button
				Box(
					modifier = Modifier
						.fillMaxWidth()
						.weight(0.1f),
					contentAlignment = Alignment.TopCenter
				) {

					val text = returnLocalizedText(LabelResId.create_label)
					// getFlagValue reads the derived state during composition, so the button
					// recomposes when the enabled state flips.
					LabelButton(
						text,
						{
							validateAndGenerate(
								isLoggedIn,
								activateNoInternetBottomSheet,
								isReady,
								onShowBuyCoins,
								videoLengthSeconds,
								hasVideoOffer,
								hasInternet,
								showMessage,
								context,
								onOpenShop,
								videoOfferDelayMillis,
								minCount,
								activateVideoOffer,
								coins,
								findAvailableTags,
								availableTags,
								genres,
								moods,
								themes,
								tempos,
								activateGenerator,
								tagsLoaded,
								selectedGenres,
								selectedMoods,
								selectedThemes,
								selectedTempos,
								lengthFormat,
								fileFormat
							)
						},
						getFlagValue(isCreateEnabled),
						{ message -> showMessage(message) })

				}

			}


}


// Requests the tags until they are loaded, otherwise passes the selected filters to the generator
fun applySelectedFilters(
	onFilter: (SnapshotStateList<String>, Boolean) -> Unit,
	availableTags: SnapshotStateList<String>,
	genres: SnapshotStateList<APIConstants.GENRES>,
	moods: SnapshotStateList<APIConstants.MOODS>,
	themes: SnapshotStateList<APIConstants.THEMES>,
	tempo: SnapshotStateList<APIConstants.TEMPO>,
	activateGenerator: (List<String>, List<String>, List<String>, List<String>, Int, String) -> Unit,
	tagsLoaded: MutableState<Boolean>,
	selectedGenres: SnapshotStateList<APIConstants.GENRES>,
	selectedMoods: SnapshotStateList<APIConstants.MOODS>,
	selectedThemes: SnapshotStateList<APIConstants.THEMES>,
	selectedTempo: SnapshotStateList<APIConstants.TEMPO>,
	selectedLength: MutableState<APIConstants.LEGTH_FORMAT>,
	selectedFormat: MutableState<APIConstants.FILE_FORMAT>
) {
	// While tags are not loaded, this only requests them, with true, and generates nothing, so the
	// user must trigger create again once the tags arrive.
	if (!tagsLoaded.value) {
		onFilter(availableTags, true)
		return
	}

    // Keep only the genres that are selected
	val chosenGenres = genres
		.filter { selectedGenres.any { s -> s.value == it.value } }
		.map { it.value }

    // Keep only the moods that are selected
	val chosenMoods = moods.filter { selectedMoods.any { s -> s.value == it.value } }.map { it.value }

    // Keep only the themes that are selected
	val chosenTheme = themes.filter { selectedThemes.any { s -> s.value == it.value } }.map { it.value }

    // Keep only the tempos that are selected
	val chosenTempo = tempo.filter { selectedTempo.any { s -> s.value == it.value } }.map { it.value }

    // Computed a second time and not used
	val chosenTempoCopy = tempo.filter { selectedTempo.any { s -> s.value == it.value } }.map { it.value }

	// Before this call, each chosen list keeps the order of the offered options, matches picks by
	// value, and drops picks that are not offered; for example, genres A, B, C with picks C, A
	// give A, C. The lists go out in the order genres, themes, moods, tempos, followed by the
	// length value and the format value.
	activateGenerator(
		chosenGenres,
		chosenTheme,
		chosenMoods,
		chosenTempo,
		selectedLength.value.value,
		selectedFormat.value.value,
	)
}

/**
 * Reading the state's value in composition subscribes the caller to later changes.
 */
fun getLengthFormat(newLength: MutableState<APIConstants.LEGTH_FORMAT>): APIConstants.LEGTH_FORMAT {
    return newLength.value
}

fun getFlagValue(flag: State<Boolean>): Boolean {
    return flag.value
}

/**
 * Writes the index chosen in generatorFilters into the saved section state.
 */
fun setCounterValue(genresLength: MutableIntState, it: Int) {
    genresLength.intValue = it
}

/**
 * Checks run in a fixed order and the first one that matches decides the result; this function
 * only calls the callbacks and changes no state itself.
 */
fun validateAndGenerate(
	isLoggedIn: Boolean,
	activateNoInternetBottomSheet: () -> Unit,
	isReady: Boolean,
	onShowBuyCoins: () -> Unit,
	videoLengthSeconds: Int,
	hasVideoOffer: Boolean,
	hasInternet: Boolean,
	showMessage: (String) -> Unit,
	context: Context,
	onOpenShop: () -> Unit,
	videoOfferDelayMillis: Long,
	minCount: Int,
	activateVideoOffer: () -> Unit,
	coins: Int,
	findAvailableTags: (SnapshotStateList<String>, Boolean) -> Unit,
	availableTags: SnapshotStateList<String>,
	genres: SnapshotStateList<APIConstants.GENRES>,
	moods: SnapshotStateList<APIConstants.MOODS>,
	themes: SnapshotStateList<APIConstants.THEMES>,
	tempos: SnapshotStateList<APIConstants.TEMPO>,
	activateGenerator: (List<String>, List<String>, List<String>, List<String>, Int, String) -> Unit,
	tagsLoaded: MutableState<Boolean>,
	selectedGenres: SnapshotStateList<APIConstants.GENRES>,
	selectedMoods: SnapshotStateList<APIConstants.MOODS>,
	selectedThemes: SnapshotStateList<APIConstants.THEMES>,
	selectedTempos: SnapshotStateList<APIConstants.TEMPO>,
	lengthFormat: MutableState<APIConstants.LEGTH_FORMAT>,
	fileFormat: MutableState<APIConstants.FILE_FORMAT>
) {

	// A user who is not logged in gets the bottom sheet before any readiness or coin check.
	if (!isLoggedIn) {
		activateNoInternetBottomSheet()
		return
	}
	// When not ready, the buy coins prompt is shown and nothing else runs.
	if (!isReady) {
		onShowBuyCoins()
		return
	}
	// A positive videoLengthSeconds goes straight to the filters, skipping the video offer,
	// connection and coin checks.
	if (videoLengthSeconds > 0) {
		applySelectedFilters(findAvailableTags, availableTags, genres, moods, themes, tempos, activateGenerator,
			tagsLoaded, selectedGenres, selectedMoods, selectedThemes, selectedTempos, lengthFormat, fileFormat)
		return
	}
	if (!hasVideoOffer) {
		// With no video offer and no connection, the user gets a message and the shop.
		if (!hasInternet) {
			showMessage(context.getString(2132018150))
			onOpenShop()
			return
		}
		// With a connection, the shop is opened only when both values are zero or less; for
		// example, a delay of 0 with a minCount of 3 calls activateVideoOffer instead.
		if (videoOfferDelayMillis <= 0L && minCount <= 0) {
			showMessage(context.getString(2132018150))
			onOpenShop()
		} else {
			activateVideoOffer()
		}
		return
	}
	// Once a video offer exists, a balance of zero or less shows a different message and opens the
	// shop.
	if (coins <= 0) {
		showMessage(context.getString(2132018559))
		onOpenShop()
		return
	}
	// Reached only when the user is logged in and ready, no length is set, an offer exists and
	// coins are positive.
	applySelectedFilters(findAvailableTags, availableTags, genres, moods, themes, tempos, activateGenerator,
		tagsLoaded, selectedGenres, selectedMoods, selectedThemes, selectedTempos, lengthFormat, fileFormat)
}
