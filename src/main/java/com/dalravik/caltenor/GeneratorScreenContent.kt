/*
 * Holds the state objects and lazy view models the generator destination needs, and when invoked
 * as a composable inside an AnimatedContentScope it wires them into GeneratorContent. On each
 * composition the lazies are resolved and cast, and the credit, readiness, sign-in and
 * display-name flows are collected into State so their changes recompose. The tag fetcher, the
 * song generator and the two message handlers are remembered across recompositions, while the
 * rewarded-ad and shop lambdas are rebuilt on every pass. Callbacks write into caller-owned
 * MutableStates such as pendingAction, accountScreenStatus and bottomSheetVisible.
 */
package com.dalravik.caltenor

import ai.generator.AiHomeViewModel
import ai.generator.SoundSelectionViewModel
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.tordevan.ui.GeneratorContent
import caltenor.ui.FetchTagsRequest
import caltenor.ui.GoProArgs
import caltenor.ui.MessageToastHandler
import caltenor.ui.RewardedAdFlow
import caltenor.ui.SongGenerationRequest
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the TagsScreenArgs destination: the generator, where the user picks genres, moods,
 * themes, tempo and length, and creates a song. The tags on offer come from a cloud function; the
 * song is made by another, and the generating screen follows.
 */
class GeneratorScreenContent(
    val homeViewModel: ViewModelLazy<*>,
    val aiCreationData: MutableState<AiCreationData>,
    /** Raised while a song is being generated: the generating screen shows its progress until it drops. */
    val generationRunning: MutableState<Boolean>,
    val soundSelectionViewModel: ViewModelLazy<*>,
    val navController: NavHostController,
    val songData: MutableState<Song>,
    val context: Context,
    val loadingDialogVisible: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val profileViewModel: ViewModelLazy<*>,
    val contentState: State<Boolean>,
    val availableTagsState: State<List<String>>,
    val hasCredits: State<Boolean>,
    val refreshRequested: MutableState<Boolean>,
    val eventsObserved: MutableState<Boolean>,
    val bottomSheetVisible: MutableState<Boolean>,
    val accountScreenStatus: MutableState<HomeFragment.AccountScreenStatus>,
    val pendingAction: MutableState<() -> Unit>,
    val navigationFlag: MutableState<Boolean>,
    val errorMessageVisible: MutableState<Boolean>,
    val actionInProgress: MutableState<Boolean>,
) {

    /**
     * Inside this function, `this` is the AnimatedContentScope receiver, and that scope is what
     * SongGenerationRequest receives.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Reading value initializes the lazy on first access. The cast throws ClassCastException
        // if the lazy holds any other type.
        val viewModel = homeViewModel.value as AiHomeViewModel
        val tagsViewModel = soundSelectionViewModel.value as SoundSelectionViewModel
        val credits = viewModel.creditCount.collectAsState()
        val isRemoteReady = viewModel.isRemoteReadyFlow.collectAsState()
        val signInState = viewModel.firebaseAuthHelper.signInStateFlow.collectAsState()
        val adPreloading = remember { mutableStateOf(false) }
        val waitingLoading = remember { mutableStateOf(false) }
        val moreCredits = remember { mutableStateOf(false) }

        // The tags the cloud function returned, as one text: a new text clears the selection.
        val responseJson = availableTagsState.value.joinToString(",")

        // remember has no keys, so these objects are built once per entry into composition and
        // keep the arguments of that first pass.
        val findAvailableTags = remember {
            FetchTagsRequest(loadingDialogVisible, soundSelectionViewModel as Lazy<SoundSelectionViewModel>, coroutineScope, errorMessageVisible)
        }
        val activateGenerator = remember {
            SongGenerationRequest(
                this,
                homeViewModel as Lazy<AiHomeViewModel>,
                aiCreationData,
                navController,
                generationRunning,
                soundSelectionViewModel as Lazy<SoundSelectionViewModel>,
                refreshRequested,
                songData,
                context
            )
        }
        // Watching a rewarded ad earns credits; after the upload the registered create action runs
        // again.
        val activateVideoOffer = {
            actionInProgress.value = true
            coroutineScope.launch {
                // The coroutine only constructs a RewardedAdFlow. actionInProgress is raised just
                // before the launch and is not lowered anywhere in this function.
                RewardedAdFlow(context, adPreloading, homeViewModel, waitingLoading, moreCredits)
            }
            Unit
        }
        // The shop opens the go pro destination with "generating" as its source; the same lambda
        // also serves onShowBuyCoins.
        val onOpenShop = { navController.navigate(GoProArgs("generating")) }
        // Both handlers share the sound selection view model and differ only by their second
        // argument, 0 here and 1 for showMessage. The result of this one is cast to String, which
        // throws if it returns anything else.
        val returnLocalizedText = remember { MessageToastHandler(soundSelectionViewModel as Lazy<SoundSelectionViewModel>, 0) }
        val showMessage = remember { MessageToastHandler(soundSelectionViewModel as Lazy<SoundSelectionViewModel>, 1) }

        // Several arguments share a single value: the credit count feeds coins, videoLengthSeconds
        // and coinsAmount, and remote readiness feeds both isLoggedIn and hasInternet.
        GeneratorContent(
            videoOfferDelayMillis = 1000L,
            activateVideoOffer = activateVideoOffer,
            activateGenerator = activateGenerator,
            onOpenShop = onOpenShop,
            findAvailableTags = findAvailableTags,
            responseJson = responseJson,
            coins = credits.value,
            videoLengthSeconds = credits.value,
            minCount = 1,
            coinsPrice = null,
            coinsAmount = credits.value,
            bonusCoins = null,
            // a subscriber spends credits; a free user without them is offered the rewarded video (validateAndGenerate)
            hasVideoOffer = tagsViewModel.premiumFlow().collectAsState().value,
            onShowBuyCoins = onOpenShop,
            isReady = true,
            registerCreateAction = { pendingAction.value = it },
            returnLocalizedText = { returnLocalizedText(it) as String },
            onRetry = {
                // The profile opens for a signed-in user; otherwise sign-in does.
                if (signInState.value == SIGN_IN_STATE.SignedOut) {
                    // A signed-out user is sent to sign-in by changing accountScreenStatus rather
                    // than by navigating.
                    accountScreenStatus.value = HomeFragment.AccountScreenStatus.SIGN_IN
                } else {
                    // A signed-in user navigates to the profile with a false argument.
                    navController.navigate(caltenor.ui.UserProfileArgs(false))
                }
            },
            userProfilePictureUrl = viewModel.firebaseAuthHelper.displayNameFlow.collectAsState().value,
            showMessage = { showMessage(it) },
            isLoggedIn = isRemoteReady.value,
            activateNoInternetBottomSheet = { bottomSheetVisible.value = true },
            context = context,
            onRefresh = { findAvailableTags(emptyList(), true) },
            hasInternet = isRemoteReady.value,
            appViewModel = viewModel,
        )
    }
}
