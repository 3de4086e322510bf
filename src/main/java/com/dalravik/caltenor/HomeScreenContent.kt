package com.dalravik.caltenor

import ai.generator.AiSubscriptionViewModel
import ai.generator.AuthViewModel
import ai.generator.AiHomeViewModel
import ai.generator.SoundSelectionViewModel
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.asFlow
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.tordevan.ui.ActionHandlers
import app.tordevan.ui.SubscriptionScreen
import app.ui.buttons.LoadingIndicator
import app.ui.buttons.OptionsMenu
import app.ui.buttons.PremiumStatusCard
import app.ui.buttons.ProcessingScreen
import caltenor.ui.AccountClickHandler
import caltenor.ui.AccountStateCollector
import caltenor.ui.DefaultValueProvider
import caltenor.ui.FooterNavLambda
import caltenor.ui.HomeActionLambda
import caltenor.ui.HomeCallbackLambda
import caltenor.ui.NavGraphLambda
import caltenor.ui.ScreenActionLambda
import caltenor.ui.ScreenStatusLambda
import caltenor.ui.SharedClickHandler
import caltenor.ui.SumOfThreeLambda
import caltenor.ui.TagsScreenArgs
import caltenor.ui.TordeVanNavGraph
import caltenor.ui.UserProfileArgs
import caltenor.ui.ViewModelCollector
import caltenor.ui.coinStateUploader
import caltenor.ui.loadingFlagCollector
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.AiCreationDataSaver
import com.landetor.core.dynamic_features.caltenor.model.Song
import com.landetor.core.dynamic_features.caltenor.model.SongDataSaver
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import kotlinx.coroutines.launch

/**
 * Draws the whole home screen: background, navigation host, bottom bar, banner, dialogs,
 * snackbars, the go pro overlay and the account screen. The state holders come in as constructor
 * arguments, so one instance serves every pass, and each pass reads their current values.
 */
class HomeScreenContent(
    private val savedState: Bundle?,
    private val rootView: View,
    val aiHomeViewModel: ViewModelLazy<*>,
    val homeState: ViewModelLazy<*>,
    val aiProfileViewModel: ViewModelLazy<*>,
    val myWorksViewModel: ViewModelLazy<*>,
    val tordeVanViewModel: ViewModelLazy<*>,
    val musicViewModel: ViewModelLazy<*>,
    val authViewModel: ViewModelLazy<*>,
    val deleteAccountViewModel: ViewModelLazy<*>,
    val aiSubscriptionViewModel: ViewModelLazy<*>,
    val fragment: HomeFragment,
) {

    /**
     * Everything below runs in a fixed order on each pass; the state holders are remembered, so
     * later passes get the same holders back.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // The coroutine scope is built on the first pass and kept, so coroutines launched on it
        // outlive a single pass.
        val coroutineScope = rememberCoroutineScope()

        // Navigation controller, kept across configuration changes
        val navController = rememberNavController()
        val backStackEntry = navController.currentBackStackEntryAsState()

        // navigationFlag is only handed to the nav graph. It starts false and is created once.
        val navigationFlag = remember { mutableStateOf(false) }

        val homeViewModel = aiHomeViewModel.value as AiHomeViewModel
        val contentState = homeViewModel.content.collectAsState()
        val primaryMessageVisible = homeViewModel.primaryMessage.collectAsState()
        val itemsState = homeViewModel.items.collectAsState()
        val resultMessageVisible = homeViewModel.resultMessage.collectAsState()
        val secondaryMessageVisible = homeViewModel.secondaryMessage.collectAsState()
        val dialogVisible = homeViewModel.dialog.collectAsState()
        val premiumSheetVisible = homeViewModel.premiumSheet.collectAsState()
        val signInState = homeViewModel.firebaseAuthHelper.signInStateFlow.collectAsState()

        // The account screen starts CLOSED. This holder is shared by the sign-in effect, the menu,
        // the account actions and AccountScreen, so all of them see one status.
        val accountScreenStatus = remember { mutableStateOf(HomeFragment.AccountScreenStatus.CLOSED) }

        // Logs on every pass.
        Log.i("test_logic", "recompose trigggered")

        // Keyed by the sign-in value, so a new sign-in value starts it again: once signed in, the
        // open account screen closes.
        LaunchedEffect(signInState.value) {
            if (signInState.value != SIGN_IN_STATE.SignedOut) {
                accountScreenStatus.value = HomeFragment.AccountScreenStatus.CLOSED
            }
        }

        // Each emission of adsEnabled reports whether the ads manager currently holds an ad.
        val adsEnabled = remember { homeViewModel.adsManager.adsEnabled.asFlow() }.collectAsState(false)
        val purchaseStatus = remember { homeViewModel.inAppHelper.isUserPremium.asFlow() }.collectAsState(false)
        // The banner shows while an ad is held and the user has not purchased.
        val showBanner = remember { derivedStateOf { adsEnabled.value && !purchaseStatus.value } }

        val pendingAction = remember { mutableStateOf(DefaultValueProvider(5) as () -> Unit) }
        val actionInProgress = remember { mutableStateOf(false) }

        val soundSelectionViewModel = homeState.value as SoundSelectionViewModel
        val homeItems = soundSelectionViewModel.homeItems.collectAsState()

        // The three holders below keep their init lambdas from the first pass. aiCreationData and
        // songData further down use their own savers instead.
        val savedSelection = rememberSaveable { DefaultValueProvider(7)() as MutableState<Boolean> }
        val loadingDialogVisible = rememberSaveable { DefaultValueProvider(8)() as MutableState<Boolean> }
        val creationMessageVisible = rememberSaveable { DefaultValueProvider(9)() as MutableState<Boolean> }

        // AiCreationDataSaver and SongDataSaver decide how these two values are written to and read
        // from saved state. Changing their shape changes what a restored screen gets back.
        val aiCreationData = rememberSaveable(stateSaver = AiCreationDataSaver) {
            DefaultValueProvider(10)() as MutableState<AiCreationData>
        }
        val songData = rememberSaveable(stateSaver = SongDataSaver) {
            DefaultValueProvider(11)() as MutableState<Song>
        }

        val errorMessageVisible = remember { mutableStateOf(false) }
        val refreshRequested = remember { mutableStateOf(false) }

        // pendingCount is raised by the events collector and drained further down. Zero means
        // nothing to run.
        val pendingCount = remember { mutableIntStateOf(0) }
        val bottomSheetVisible = remember { mutableStateOf(false) }

        // The result and error messages hide themselves after a moment.
        LaunchedEffect(resultMessageVisible.value) {
            if (resultMessageVisible.value) {
                kotlinx.coroutines.delay(2000L)
                homeViewModel.resultMessage.value = false
            }
        }
        LaunchedEffect(errorMessageVisible.value) {
            if (errorMessageVisible.value) {
                kotlinx.coroutines.delay(2000L)
                errorMessageVisible.value = false
            }
        }

        val eventsObserved = remember { mutableStateOf(false) }
        // The effect is keyed on Unit, so it runs for the lifetime of this screen and clears the
        // flag when the screen leaves.
        DisposableEffect(Unit) { onDispose { eventsObserved.value = false } }

        // Raises eventsObserved and copies each reward amount the ads manager emits into
        // pendingCount.
        LaunchedEffect(Unit) {
            loadingFlagCollector(eventsObserved, aiHomeViewModel, pendingCount as MutableState<Any?>)
        }

        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        LaunchedEffect(Unit) { }

        // The sheet is drawn only while bottomSheetVisible is true. The dismiss action holds the
        // same holder, so dismissing it hides the sheet on the next pass.
        if (bottomSheetVisible.value) {
            ModalBottomSheet(
                onDismissRequest = { bottomSheetVisible.value = false },
                sheetState = sheetState,
                containerColor = MaterialTheme.colorScheme.surface,
            ) {
                ActionHandlers.SheetContent { bottomSheetVisible.value = false }
            }
        }

        // The count is read first and then reset to 0 in the same pass. The next pass then sees 0
        // and does not launch the upload again. Example: two events arrive, count = 2, one
        // coroutine is launched with 2, and the holder goes back to 0.
        if (pendingCount.intValue > 0) {
            val count = pendingCount.intValue
            pendingCount.intValue = 0
            // This launches on the stored coroutineScope rather than as a keyed effect, so the job
            // is not cancelled when the next pass leaves this branch.
            coroutineScope.launch {
                coinStateUploader(
                    count,
                    aiHomeViewModel,
                    actionInProgress as MutableState<Any?>,
                    pendingAction as MutableState<Any?>
                )
            }
        }

        LaunchedEffect(Unit) {
            ViewModelCollector(aiHomeViewModel, refreshRequested as MutableState<Any?>).collectUserData()
        }

        // Keyed on Unit, so the first running collector keeps going.
        LaunchedEffect(Unit) {
            AccountStateCollector(aiHomeViewModel, navController, backStackEntry as MutableState<androidx.navigation.NavBackStackEntry?>).collect()
        }

        // Root box with background image
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            // The same background painter and crop scale are reused by the go pro overlay further
            // down.
            Image(
                painter = painterResource(-2046689273),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Column holding the navigation host and the bottom bar
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {
                val isPremium = soundSelectionViewModel.premiumFlow().collectAsState().value
                val menuState = soundSelectionViewModel.menuState.collectAsState()
                // The nav graph is rebuilt when any of the state holders it captures changes.
                val navGraph = TordeVanNavGraph(
                    aiHomeViewModel, aiCreationData, savedSelection, homeState, navController, songData, context,
                    loadingDialogVisible, coroutineScope, aiProfileViewModel, contentState, homeItems, itemsState,
                    refreshRequested, eventsObserved, bottomSheetVisible, accountScreenStatus, pendingAction,
                    navigationFlag, errorMessageVisible, actionInProgress, fragment, myWorksViewModel, tordeVanViewModel,
                    musicViewModel, authViewModel, creationMessageVisible, deleteAccountViewModel, premiumSheetVisible, aiSubscriptionViewModel
                )
                // The nav host gets 0.9 of the column; the bottom bar below is laid out after it.
                // The four transitions are fixed; changing their cases changes the animation for
                // every route.
                NavHost(
                    navController = navController,
                    startDestination = TagsScreenArgs.INSTANCE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f)
                        .weight(1f),
                    enterTransition = { fadeIn(tween(300)) },
                    exitTransition = { fadeOut(tween(0)) },
                    popEnterTransition = { fadeIn(tween(300)) },
                    popExitTransition = { fadeOut(tween(0)) },
                    builder = navGraph
                )

                val bottomBarRoutes: Set<String?> = setOf(
                    "com.dalravik.caltenor.TagsScreenArgs", "com.dalravik.caltenor.MyWorksArgs",
                    "com.dalravik.caltenor.GoProArgs", "com.dalravik.caltenor.UserProfileArgs"
                )
                val onBack = remember(backStackEntry, navController) {
                    ScreenActionLambda(navController, backStackEntry, 1, aiHomeViewModel)
                }
                val onTab = remember(navController) { FooterNavLambda(navController, aiHomeViewModel, 0) }
                val onGoProClick = remember(isPremium, navController) {
                    SharedClickHandler(isPremium, navController, aiHomeViewModel, 0)
                }

                // The profile route carries entryFromFooter; the bar shows for it when set.
                val currentEntry = backStackEntry.value
                val bottomBarFromArgs = currentEntry != null &&
                    currentEntry.destination.route?.startsWith("com.dalravik.caltenor.UserProfileArgs") == true &&
                    currentEntry.toRoute<UserProfileArgs>().entryFromFooter
                val onGoProScreen = currentEntry != null &&
                    currentEntry.toString().contains("com.dalravik.caltenor.GoProArgs", false) && !isPremium

                val currentRoute = currentEntry?.destination?.route?.substringBefore('?')
                if (bottomBarRoutes.contains(currentRoute) || bottomBarFromArgs || onGoProScreen) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        if (showBanner.value && !onGoProScreen) {
                            val bannerView = homeViewModel.adsManager.bannerAd()
                            if (bannerView != null) {
                                val viewFactory = remember(bannerView) { HomeActionLambda(bannerView, 1) }
                                AndroidView(
                                    factory = { viewFactory(it) as View },
                                    modifier = Modifier.fillMaxWidth()
                                )
                            } else {
                                Spacer(modifier = Modifier.height(50.dp))
                            }
                        }
                        val onMenu = remember(menuState, onGoProClick) {
                            AccountClickHandler(
                                onGoProClick, aiHomeViewModel, bottomSheetVisible,
                                menuState as MutableState<SIGN_IN_STATE>, accountScreenStatus
                            )
                        }
                        OptionsMenu(
                            onBack as () -> Unit, onTab as () -> Unit, onMenu, currentRoute,
                            isPremium, bottomBarFromArgs
                        )
                    }
                }
            }

            val selectedBasePlan = remember { mutableStateOf(RuntimeConstants.SubscriptionBasePlanType.NONE.index) }
            val firstPlan = soundSelectionViewModel.firstPlan.collectAsState()
            val secondPlan = soundSelectionViewModel.secondPlan.collectAsState()
            val thirdPlan = soundSelectionViewModel.thirdPlan.collectAsState()
            val selectedPlanIndex = remember {
                derivedStateOf { SumOfThreeLambda(firstPlan, secondPlan, thirdPlan, 0)() as Int }
            }

            if (loadingDialogVisible.value) {
                LoadingIndicator(homeViewModel)
            }

            // Until the module is presented, the entry screen covers it on a fresh start.
            val navHelper = fragment.aiEntryNavHelper
            val aiEntryState = navHelper.composableState.collectAsState()
            if (aiEntryState.value != AiEntryComposableState.COMPOSABLE_CALTENOR_PRESENTED && savedState == null) {
                ProcessingScreen(homeViewModel, "", true)
            }

            val entryState = aiEntryState.value
            if (entryState == AiEntryComposableState.COMPOSABLE_START_NATIVE_AD_SEQUENCE) {
                // The entry native ad goes into this container. Premium users and a disabled
                // native ad skip it, and so does a native ad that does not load.
                val adContainer = rootView.findViewById<ViewGroup?>(-2046623737)
                LaunchedEffect(Unit) {
                    homeViewModel.adsManager.loadEntryNative(adContainer) {
                        navHelper.setNativeState(AiEntryNativeState.NATIVE_CLOSED)
                    }
                }
            } else if (entryState == AiEntryComposableState.COMPOSABLE_PRESENT_GO_PRO) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                        .clickable { }
                ) {
                    Image(
                        painter = painterResource(-2046689273),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    val subscriptionViewModel = aiSubscriptionViewModel.value as AiSubscriptionViewModel
                    val onClose = remember(fragment) { HomeCallbackLambda(fragment, 0) as () -> Unit }
                    val onAccount = remember {
                        ScreenStatusLambda(0, bottomSheetVisible, accountScreenStatus, aiHomeViewModel) as () -> Unit
                    }
                    SubscriptionScreen(
                        subscriptionViewModel, "start", selectedBasePlan, onClose, onAccount,
                        selectedPlanIndex.value
                    )
                }
            }

            if (creationMessageVisible.value) {
                MessageSnackbar(fragment.getString(R.string.ai_deleting_account))
            }
            if (primaryMessageVisible.value) {
                MessageSnackbar(fragment.getString(R.string.ai_primary_message))
            }
            if (secondaryMessageVisible.value) {
                MessageSnackbar(fragment.getString(R.string.ai_secondary_message))
            }
            if (dialogVisible.value) {
                LoadingIndicator(homeViewModel)
            }

            val premiumState = homeViewModel.premiumState.collectAsState()
            val creditCount = homeViewModel.creditCount.collectAsState()
            val signInValueForSheet = (authViewModel.value as AuthViewModel).signInState.collectAsState().value
            if (premiumSheetVisible.value) {
                val onSheetNavigate = remember(navController, coroutineScope) {
                    ScreenActionLambda(navController, coroutineScope, 0, aiHomeViewModel) as () -> Unit
                }
                val onFirstAccount = remember {
                    ScreenStatusLambda(1, bottomSheetVisible, accountScreenStatus, aiHomeViewModel) as () -> Unit
                }
                val onSecondAccount = remember {
                    ScreenStatusLambda(2, bottomSheetVisible, accountScreenStatus, aiHomeViewModel) as () -> Unit
                }
                PremiumStatusCard(
                    onSheetNavigate, onFirstAccount, onSecondAccount,
                    creditCount.value, premiumState.value, signInValueForSheet
                )
            }

            fragment.AccountScreen(homeViewModel, accountScreenStatus.value) {
                Log.i("test_click_log", "changeScreenStatus invoked $it")
                accountScreenStatus.value = it as HomeFragment.AccountScreenStatus
            }

            if (resultMessageVisible.value) {
                MessageSnackbar(fragment.getString(R.string.ai_result_message))
            }
            if (errorMessageVisible.value) {
                MessageSnackbar(fragment.getString(R.string.ai_error_message))
            }
        }
    }

    /** A one-line message over the bottom of the screen. */
    @Composable
    private fun MessageSnackbar(message: String) {
        Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
            Snackbar { Text(text = message) }
        }
    }

    /**
     * Typed accessors for the state holders. Each reads or writes value directly with no checks,
     * so a holder of the wrong type fails at the call site cast.
     */
    companion object {
        @JvmStatic
        fun setFlag(accountToggle: MutableState<Boolean>, savedValue: Boolean) {
            accountToggle.value = savedValue
        }

        @JvmStatic
        fun setLoadingState(loadingState: MutableState<Boolean>, savedValue: Boolean) {
            loadingState.value = savedValue
        }

        @JvmStatic
        fun getAccountScreenStatus(navState: MutableState<HomeFragment.AccountScreenStatus>): HomeFragment.AccountScreenStatus {
            return navState.value
        }

        @JvmStatic
        fun getPremiumState(premiumState: MutableState<RuntimeConstants.premiumState>): RuntimeConstants.premiumState {
            return premiumState.value
        }

        @JvmStatic
        fun getIntValue(variable: MutableState<Int>): Int {
            return variable.value
        }

        @JvmStatic
        fun getFlag(accountToggle: MutableState<Boolean>): Boolean {
            return accountToggle.value
        }

        @JvmStatic
        fun setToggle(aiToggle: MutableState<Boolean>, savedValue: Boolean) {
            aiToggle.value = savedValue
        }

        @JvmStatic
        fun getToggle(aiToggle: MutableState<Boolean>): Boolean {
            return aiToggle.value
        }
    }
}
