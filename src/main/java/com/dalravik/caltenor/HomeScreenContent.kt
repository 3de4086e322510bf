package com.dalravik.caltenor

import Dk.L_2
import Gk.n0_2
import V.H_2
import V.J_2
import V.O0_2
import Y.Y_2
import Y.l_2
import Y.m_2
import Y.q_2
import Y.y_2
import ads.AdsManager
import aientry.AiEntryComposableState
import aientry.AiEntryNativeState
import app.state.AiEntryNavHelper
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.p_2
import androidx.lifecycle.x0_2
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.dynamic_features.caltenor.model.aiCreationDataSaver
import com.landetor.core.dynamic_features.caltenor.model.songDataSaver
import com.landetor.core.firebase.authentication.FirebaseAuthHelper
import components.HomeComponents
import gopro.GoProScreen
import homescreen.AccountAction
import homescreen.AdViewFactory
import homescreen.BannerVisibility
import homescreen.BottomBarArgs
import homescreen.ConstantLambda
import homescreen.DismissAction
import homescreen.FragmentAction
import homescreen.GoProAction
import homescreen.HomeNavGraph
import homescreen.HomeRoute
import homescreen.MappedAdsFlow
import homescreen.MenuAction
import homescreen.NavigateAction
import homescreen.NavigationEffect
import homescreen.ObserveEventsEffect
import homescreen.PendingActionEffect
import homescreen.RefreshEffect
import homescreen.ResultMessageEffect
import homescreen.SelectedPlanIndex
import homescreen.SheetContent
import homescreen.StartupEffect
import homescreen.StateSetter
import homescreen.TabAction
import homescreen.TransitionLambda
import java.util.Arrays
import kotlin.coroutines.EmptyCoroutineContext
import nativead.NativeAdCallback
import subscription.PremiumUtils
import app.ad.u_2
import viewmodels.AiGeneratorViewModel
import viewmodels.SubscriptionViewModel
import w3.h0

/**
 * Draws the whole home screen: background, navigation host, bottom bar, banner, dialogs,
 * snackbars, the AI entry overlays and the account screen. The state holders come in as
 * constructor arguments, so one instance serves every pass, and each pass reads their current
 * values.
 */
class HomeScreenContent(
    private val savedState: Bundle?,
    private val rootView: View,
    val uiState: x0_2<*>,
    val homeState: x0_2<*>,
    val accountState: x0_2<*>,
    val purchaseState: x0_2<*>,
    val aiState: x0_2<*>,
    val playerState: x0_2<*>,
    val navState: x0_2<*>,
    val adsState: x0_2<*>,
    val subscriptionState: x0_2<*>,
    val fragment: HomeFragment,
) : Function2<m_2, Int, Unit> {

    /**
     * typeKey carries the change flags. When its low two bits equal 2 and the composer agrees, the
     * pass is skipped. Otherwise everything below runs in a fixed order, and each W call is paired
     * with a closing t or q call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composerArgs: m_2,
        typeKey: Int,
    ) {
        // Nothing changed and the composer allows skipping
        if ((typeKey and 3) == 2 && (composerArgs as q_2).C()) {
            (composerArgs as q_2).Q()
        } else {
            val contextLocal = AndroidCompositionLocals_androidKt.b
            val composer = composerArgs as q_2
            val context = composer.k(contextLocal) as Context
            // The coroutine scope is built only on a pass where the stored slot still holds the
            // empty marker, then stored. Later passes get the same scope back, so coroutines
            // launched on it outlive a single pass.
            var scopeHolder = composer.L()
            val empty = l_2.a
            if (scopeHolder === empty) {
                val scope = Y.d_2.z(EmptyCoroutineContext, composer)
                val canceller = y_2(scope)
                composer.g0(canceller)
                scopeHolder = canceller
            }
            val coroutineScope = (scopeHolder as y_2).b

            // Navigation controller, kept across configuration changes
            val navigators = arrayOf<h0>()
            val navContext = composer.k(contextLocal) as Context
            val saveableInputs = Arrays.copyOf(navigators, 0)
            val restoreNavController = I3.b_2(navContext, 3)
            val navControllerSaver = i0.n(y3.q_2.i, restoreNavController)
            // The nav controller factory is rebuilt when the context changes, not only on the
            // first pass. A new context must not keep a factory bound to the old one.
            val contextChanged = composer.h(navContext)
            var navControllerFactory = composer.L()
            if (contextChanged || navControllerFactory === empty) {
                navControllerFactory = og.r_2(navContext, 2)
                composer.g0(navControllerFactory)
            }
            val navController = q5.a_2.L(
                saveableInputs, navControllerSaver, null, navControllerFactory as Function0<*>, composer, 0, 4
            ) as w3.T
            val backStackEntry = Y.d_2.v(navController.E, null, null, composer, 48, 2)
            backStackEntry.value as w3.r_2?

            composer.W(1849434622)
            // navigationFlag is only handed to HomeNavGraph. It starts false and is created once.
            var navigationFlagHolder = composer.L()
            if (navigationFlagHolder === empty) {
                navigationFlagHolder = Y.d_2.J(false)
                composer.g0(navigationFlagHolder)
            }
            val navigationFlag = navigationFlagHolder as Y_2<Boolean>
            composer.q(false)

            val contentState = Y.d_2.w((uiState.value as AiGeneratorViewModel).content, composer, 0)
            val primaryMessageVisible = Y.d_2.w((uiState.value as AiGeneratorViewModel).primaryMessage, composer, 0)
            val itemsState = Y.d_2.w((uiState.value as AiGeneratorViewModel).items, composer, 0)
            val resultMessageVisible = Y.d_2.w((uiState.value as AiGeneratorViewModel).resultMessage, composer, 0)
            val secondaryMessageVisible = Y.d_2.w((uiState.value as AiGeneratorViewModel).secondaryMessage, composer, 0)
            val dialogVisible = Y.d_2.w((uiState.value as AiGeneratorViewModel).dialog, composer, 0)
            val premiumSheetVisible = Y.d_2.w((uiState.value as AiGeneratorViewModel).premiumSheet, composer, 0)
            val signInState = Y.d_2.w((uiState.value as AiGeneratorViewModel).authHelper().signInState, composer, 0)

            composer.W(1849434622)
            var accountStatusHolder = composer.L()
            if (accountStatusHolder === empty) {
                // The account screen starts CLOSED. This holder is shared by the sign-in effect,
                // the menu, the account actions and AccountScreen, so all of them see one status.
                accountStatusHolder = Y.d_2.J(HomeFragment.AccountScreenStatus.CLOSED)
                composer.g0(accountStatusHolder)
            }
            val accountScreenStatus = accountStatusHolder as Y_2<HomeFragment.AccountScreenStatus>
            composer.q(false)

            // Logs on every pass that is not skipped.
            Log.i("test_logic", "recompose trigggered")

            val signInValue = signInState.value as FirebaseAuthHelper.SIGN_IN_STATE?
            composer.W(-1633490746)
            // The sign-in effect object is rebuilt only when signInState changes. It is keyed by
            // signInValue, so a new sign-in value starts it again.
            val signInChanged = composer.f(signInState)
            var signInEffect = composer.L()
            if (signInChanged || signInEffect === empty) {
                signInEffect = SignInStateEffect(signInState, accountScreenStatus, null)
                composer.g0(signInEffect)
            }
            composer.q(false)
            Y.d_2.f(composer, signInValue, signInEffect as Function2<*, *, *>)

            val adsLiveData = (uiState.value as AiGeneratorViewModel).adsHelper().adsEnabled
            val adsFlow = n0_2.f(n0_2.g(p_2(adsLiveData, null)), -1)
            val mappedAdsFlow = MappedAdsFlow(adsFlow, uiState)
            val adsEnabled = Y.d_2.v(mappedAdsFlow, false, null, composer, 48, 2)
            // Accessing the lateinit helper throws when it is not set yet
            val inAppHelper = HomeFragment.tordeVanViewModel(uiState).inAppHelper
            val purchaseLiveData = inAppHelper.purchaseStatus
            val purchaseStatus = Y.d_2.v(n0_2.f(n0_2.g(p_2(purchaseLiveData, null)), -1), false, null, composer, 48, 2)
            val adsEnabledValue = adsEnabled.value as Boolean
            val purchaseStatusValue = purchaseStatus.value as Boolean
            composer.W(-1633490746)
            // The banner visibility holder is rebuilt when either adsEnabled or purchaseStatus
            // changes. Otherwise it would keep deriving from stale inputs.
            val bannerChanged = composer.g(adsEnabledValue) or composer.g(purchaseStatusValue)
            var showBannerHolder = composer.L()
            if (bannerChanged || showBannerHolder === empty) {
                showBannerHolder = Y.d_2.C(BannerVisibility(adsEnabled, purchaseStatus, 0))
                composer.g0(showBannerHolder)
            }
            val showBanner = showBannerHolder as Y.S0_2<*>
            composer.t()

            composer.W(1849434622)
            var pendingActionHolder = composer.L()
            if (pendingActionHolder === empty) {
                pendingActionHolder = Y.d_2.J(ConstantLambda(5))
                composer.g0(pendingActionHolder)
            }
            val pendingAction = pendingActionHolder as Y_2<*>
            composer.t()

            composer.W(1849434622)
            var actionInProgressHolder = composer.L()
            if (actionInProgressHolder === empty) {
                actionInProgressHolder = Y.d_2.J(false)
                composer.g0(actionInProgressHolder)
            }
            val actionInProgress = actionInProgressHolder as Y_2<Boolean>
            composer.t()

            val homeItems = Y.d_2.w(HomeFragment.homeViewModel(homeState).homeItems, composer, 0)

            // The three holders below (savedSelection, loadingDialogVisible,
            // creationMessageVisible) pass null as the saver and keep their init lambdas from the
            // first pass. aiCreationData and songData further down use their own savers instead.
            val savedSelectionInputs = arrayOf<Any>()
            composer.W(1849434622)
            var savedSelectionInit = composer.L()
            if (savedSelectionInit === empty) {
                savedSelectionInit = ConstantLambda(7)
                composer.g0(savedSelectionInit)
            }
            composer.t()
            val savedSelection = q5.a_2.L(
                savedSelectionInputs, null, null, savedSelectionInit as Function0<*>, composer, 3072, 6
            ) as Y_2<*>

            val loadingDialogInputs = arrayOf<Any>()
            composer.W(1849434622)
            var loadingDialogInit = composer.L()
            if (loadingDialogInit === empty) {
                loadingDialogInit = ConstantLambda(8)
                composer.g0(loadingDialogInit)
            }
            composer.t()
            val loadingDialogVisible = q5.a_2.L(
                loadingDialogInputs, null, null, loadingDialogInit as Function0<*>, composer, 3072, 6
            ) as Y_2<Boolean>

            val creationMessageInputs = arrayOf<Any>()
            composer.W(1849434622)
            var creationMessageInit = composer.L()
            if (creationMessageInit === empty) {
                creationMessageInit = ConstantLambda(9)
                composer.g0(creationMessageInit)
            }
            composer.t()
            val creationMessageVisible = q5.a_2.L(
                creationMessageInputs, null, null, creationMessageInit as Function0<*>, composer, 3072, 6
            ) as Y_2<Boolean>

            val aiCreationInputs = arrayOf<Any>()
            // aiCreationDataSaver and songDataSaver decide how these two values are written to and
            // read from saved state. Changing their shape changes what a restored screen gets
            // back.
            val aiCreationSaver = aiCreationDataSaver
            composer.W(1849434622)
            var aiCreationInit = composer.L()
            if (aiCreationInit === empty) {
                aiCreationInit = ConstantLambda(10)
                composer.g0(aiCreationInit)
            }
            composer.t()
            val aiCreationData = q5.a_2.K(aiCreationInputs, aiCreationSaver, aiCreationInit as Function0<*>, composer, 3072)

            val songInputs = arrayOf<Any>()
            val songSaver = songDataSaver
            composer.W(1849434622)
            var songInit = composer.L()
            if (songInit === empty) {
                songInit = ConstantLambda(11)
                composer.g0(songInit)
            }
            composer.t()
            val songData = q5.a_2.K(songInputs, songSaver, songInit as Function0<*>, composer, 3072)

            composer.W(1849434622)
            var errorMessageHolder = composer.L()
            if (errorMessageHolder === empty) {
                errorMessageHolder = Y.d_2.J(false)
                composer.g0(errorMessageHolder)
            }
            val errorMessageVisible = errorMessageHolder as Y_2<Boolean>
            composer.t()

            composer.W(1849434622)
            var refreshHolder = composer.L()
            if (refreshHolder === empty) {
                refreshHolder = Y.d_2.J(false)
                composer.g0(refreshHolder)
            }
            val refreshRequested = refreshHolder as Y_2<Boolean>
            composer.t()

            // pendingCount is raised by ObserveEventsEffect and drained further down. Zero means
            // nothing to run.
            composer.W(1849434622)
            var pendingCountHolder = composer.L()
            if (pendingCountHolder === empty) {
                pendingCountHolder = Y.d_2.J(0)
                composer.g0(pendingCountHolder)
            }
            val pendingCount = pendingCountHolder as Y_2<Int>
            composer.t()

            composer.W(1849434622)
            var bottomSheetHolder = composer.L()
            if (bottomSheetHolder === empty) {
                bottomSheetHolder = Y.d_2.J(false)
                composer.g0(bottomSheetHolder)
            }
            val bottomSheetVisible = bottomSheetHolder as Y_2<Boolean>
            composer.t()

            val resultMessageValue = resultMessageVisible.value as Boolean
            composer.W(5004770)
            val resultMessageChanged = composer.f(resultMessageVisible)
            var resultMessageEffect = composer.L()
            if (resultMessageChanged || resultMessageEffect === empty) {
                resultMessageEffect = ResultMessageEffect(resultMessageVisible, null)
                composer.g0(resultMessageEffect)
            }
            composer.t()
            Y.d_2.f(composer, resultMessageValue, resultMessageEffect as Function2<*, *, *>)

            composer.W(1849434622)
            var eventsObservedHolder = composer.L()
            if (eventsObservedHolder === empty) {
                eventsObservedHolder = Y.d_2.J(false)
                composer.g0(eventsObservedHolder)
            }
            val eventsObserved = eventsObservedHolder as Y_2<Boolean>
            composer.t()

            // The effect is keyed on Unit and its object is created once, so it runs for the
            // lifetime of this screen and is not restarted on later passes.
            composer.W(5004770)
            var disposableEffect = composer.L()
            if (disposableEffect === empty) {
                disposableEffect = StateSetter(2, eventsObserved)
                composer.g0(disposableEffect)
            }
            composer.t()
            Y.d_2.d(Unit, disposableEffect as Function1<*, *>, composer)

            composer.W(-1746271574)
            // ObserveEventsEffect is rebuilt only when uiState changes. Because it is keyed on
            // Unit, a rebuilt object does not by itself restart it.
            val observeChanged = composer.h(uiState)
            var observeEffect = composer.L()
            if (observeChanged || observeEffect === empty) {
                observeEffect = ObserveEventsEffect(eventsObserved, uiState, pendingCount, null)
                composer.g0(observeEffect)
            }
            composer.t()
            Y.d_2.f(composer, Unit, observeEffect as Function2<*, *, *>)

            val sheetState = O0_2.f(true, composer, 6, 2)
            composer.W(1849434622)
            var startupEffect = composer.L()
            if (startupEffect === empty) {
                // StartupEffect is created once and keyed on Unit, so it runs once when the screen
                // enters.
                startupEffect = StartupEffect(2, null)
                composer.g0(startupEffect)
            }
            composer.t()
            Y.d_2.f(composer, Unit, startupEffect as Function2<*, *, *>)

            composer.W(-1474143976)
            // The sheet is drawn only while bottomSheetVisible is true. DismissAction holds the
            // same holder, so dismissing it hides the sheet on the next pass.
            if (bottomSheetVisible.value) {
                composer.W(5004770)
                var dismissSheet = composer.L()
                if (dismissSheet === empty) {
                    dismissSheet = DismissAction(1, bottomSheetVisible)
                    composer.g0(dismissSheet)
                }
                composer.t()
                O0_2.a(
                    dismissSheet as Function0<*>, null, sheetState, 0.0f, null, (composer.k(J_2.a) as H_2).F, 0L, 0.0f, 0L,
                    null, null, null, g0.m_2.c(-728047412, composer, SheetContent(bottomSheetVisible, 0)),
                    composer, 6, 384, 4058
                )
            }
            composer.t()

            composer.W(-1474109800)
            // The count is read first and then reset to 0 in the same pass. The next pass then
            // sees 0 and does not launch the action again. Example: two events arrive, count = 2,
            // one coroutine is launched with 2, and the holder goes back to 0.
            if (pendingCount.value > 0) {
                val count = pendingCount.value
                pendingCount.value = 0
                composer.W(-1224400529)
                // PendingActionEffect is rebuilt when uiState or the drained count differs from
                // the last launch. A new count is never run with an old object.
                val pendingChanged = composer.h(uiState) or composer.d(count)
                var pendingEffect = composer.L()
                if (pendingChanged || pendingEffect === empty) {
                    pendingEffect = PendingActionEffect(count, uiState, actionInProgress, pendingAction, null)
                    composer.g0(pendingEffect)
                }
                composer.t()
                // This launches on the stored coroutineScope rather than as a keyed effect, so the
                // job is not cancelled when the next pass leaves this branch.
                L_2.G(coroutineScope, null, null, pendingEffect as Function2<*, *, *>, 3)
            }
            composer.t()

            composer.W(-1633490746)
            val refreshChanged = composer.h(uiState)
            var refreshEffect = composer.L()
            if (refreshChanged || refreshEffect === empty) {
                refreshEffect = RefreshEffect(uiState, refreshRequested, null)
                composer.g0(refreshEffect)
            }
            composer.t()
            Y.d_2.f(composer, Unit, refreshEffect as Function2<*, *, *>)

            composer.W(-1746271574)
            // NavigationEffect is rebuilt when uiState, the back stack entry or the nav controller
            // changes. It is keyed on Unit, so the first running instance keeps going.
            val navigationChanged = composer.h(uiState) or composer.f(backStackEntry) or composer.h(navController)
            var navigationEffect = composer.L()
            if (navigationChanged || navigationEffect === empty) {
                navigationEffect = NavigationEffect(uiState, navController, backStackEntry, null)
                composer.g0(navigationEffect)
            }
            composer.t()
            Y.d_2.f(composer, Unit, navigationEffect as Function2<*, *, *>)

            // Root box with background image
            val modifier = l0.o.b
            val boxModifier = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.layout.c_2.e(modifier),
                (composer.k(J_2.a) as H_2).n
            )
            val topStart = l0.b_2.b
            val boxPolicy = G.o.e(topStart, false)
            val boxKeyHash = Y.d_2.D(composer)
            val boxLocals = composer.y()
            val boxMaterialized = l0.a_2.d(composer, boxModifier)
            val boxFactory = K0.k_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(boxFactory)
            } else {
                composer.j0()
            }
            Y.d_2.Q(composer, boxPolicy, K0.k_2.c())
            Y.d_2.Q(composer, boxLocals, K0.k_2.e())
            val boxKeySetter = K0.k_2.b()
            // The node key is written only for a new node or when the stored key differs from the
            // current one, which avoids a rewrite on every pass. The same pattern repeats for each
            // layout below.
            if (composer.B() || composer.L() != boxKeyHash) {
                composer.g0(boxKeyHash)
                composer.b(boxKeyHash, boxKeySetter)
            }
            Y.d_2.Q(composer, boxMaterialized, K0.k_2.d())
            // The same background painter and crop scale are reused by the GoPro overlay further
            // down.
            val backgroundPainter = q4.f_2.F(-2046689273, composer, 6)
            val cropScale = I0.j_2.e
            u_2.b(
                backgroundPainter, "", androidx.compose.foundation.layout.c_2.e(modifier), null, cropScale, 0.0f, null,
                composer, 25008, 104
            )

            // Column holding the navigation host and the bottom bar
            val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier)
            val topArrangement = G.k_2.c
            val startAlignment = l0.b_2.n
            val columnPolicy = G.v_2.a(topArrangement, startAlignment, composer, 0)
            val columnKeyHash = Y.d_2.D(composer)
            val columnLocals = composer.y()
            val columnMaterialized = l0.a_2.d(composer, columnModifier)
            val columnFactory = K0.k_2.a()
            composer.a0()
            if (composer.B()) {
                composer.l(columnFactory)
            } else {
                composer.j0()
            }
            Y.d_2.Q(composer, columnPolicy, K0.k_2.c())
            Y.d_2.Q(composer, columnLocals, K0.k_2.e())
            val columnKeySetter = K0.k_2.b()
            if (composer.B() || composer.L() != columnKeyHash) {
                composer.g0(columnKeyHash)
                composer.b(columnKeyHash, columnKeySetter)
            }
            Y.d_2.Q(composer, columnMaterialized, K0.k_2.d())

            val startRoute = HomeRoute
            // The nav host gets 0.9f on the base modifier. The bottom bar below is laid out in the
            // same column after it.
            val navHostModifier = G.y_2.c(modifier, 0.9f)
            composer.W(1849434622)
            // The four transitions are created once and never rebuilt. Changing their indexes
            // changes the animation for every route.
            var enterTransition = composer.L()
            if (enterTransition === empty) {
                enterTransition = TransitionLambda(1)
                composer.g0(enterTransition)
            }
            composer.t()
            composer.W(1849434622)
            var exitTransition = composer.L()
            if (exitTransition === empty) {
                exitTransition = TransitionLambda(0)
                composer.g0(exitTransition)
            }
            composer.t()
            composer.W(1849434622)
            var popEnterTransition = composer.L()
            if (popEnterTransition === empty) {
                popEnterTransition = TransitionLambda(5)
                composer.g0(popEnterTransition)
            }
            composer.t()
            composer.W(1849434622)
            var popExitTransition = composer.L()
            if (popExitTransition === empty) {
                popExitTransition = TransitionLambda(11)
                composer.g0(popExitTransition)
            }
            composer.t()

            composer.W(-1224400529)
            // The graph lambda is rebuilt when any of these inputs changes. The holders missing
            // from this list (refreshRequested, eventsObserved, bottomSheetVisible,
            // accountScreenStatus, pendingAction, navigationFlag, errorMessageVisible,
            // actionInProgress) are created once, so they never change identity. A new input added
            // to HomeNavGraph must also be added here, or the old lambda keeps the old value.
            val graphChanged = composer.h(uiState) or composer.h(accountState) or composer.h(homeState) or
                composer.f(contentState) or composer.f(homeItems) or composer.f(itemsState) or
                composer.f(aiCreationData) or composer.f(savedSelection) or composer.h(navController) or
                composer.f(songData) or composer.h(context) or composer.f(loadingDialogVisible) or
                composer.h(coroutineScope) or composer.h(purchaseState) or composer.h(fragment) or
                composer.h(aiState) or composer.h(playerState) or composer.h(navState) or composer.h(adsState) or
                composer.f(creationMessageVisible) or composer.f(premiumSheetVisible) or composer.h(subscriptionState)
            var navGraph = composer.L()
            if (graphChanged || navGraph === empty) {
                navGraph = HomeNavGraph(
                    uiState, aiCreationData, savedSelection, homeState, navController, songData, context,
                    loadingDialogVisible, coroutineScope, accountState, contentState, homeItems, itemsState,
                    refreshRequested, eventsObserved, bottomSheetVisible, accountScreenStatus, pendingAction,
                    navigationFlag, errorMessageVisible, actionInProgress, fragment, purchaseState, aiState,
                    playerState, navState, creationMessageVisible, adsState, premiumSheetVisible, subscriptionState
                )
                composer.g0(navGraph)
            }
            composer.t()
            kb.g_2.a(
                navController, startRoute, navHostModifier, null, null, null,
                enterTransition as Function1<*, *>, exitTransition as Function1<*, *>,
                popEnterTransition as Function1<*, *>, popExitTransition as Function1<*, *>, null,
                navGraph as Function1<*, *>, composer, 920125440, 0
            )

            val menuState = Y.d_2.w(HomeFragment.homeViewModel(homeState).menuState, composer, 0)
            val isPremium = Y.d_2.w(HomeFragment.homeViewModel(homeState).premiumFlow(), composer, 0).value as Boolean
            // Routes that always show the bottom bar
            val bottomBarRoutes: Set<String?> = setOf(
                "com.dalravik.caltenor.TagsScreenArgs", "com.dalravik.caltenor.MyWorksArgs",
                "com.dalravik.caltenor.GoProArgs", "com.dalravik.caltenor.UserProfileArgs"
            )
            composer.W(-1746271574)
            val backChanged = composer.f(backStackEntry) or composer.h(uiState) or composer.h(navController)
            var onBack = composer.L()
            if (backChanged || onBack === empty) {
                onBack = NavigateAction(navController, backStackEntry, 1, uiState)
                composer.g0(onBack)
            }
            composer.t()
            composer.W(-1633490746)
            val tabChanged = composer.h(navController) or composer.h(uiState)
            var onTab = composer.L()
            if (tabChanged || onTab === empty) {
                onTab = TabAction(navController, uiState, 0)
                composer.g0(onTab)
            }
            composer.t()
            composer.W(-1746271574)
            // isPremium is a key, so the GoPro action is rebuilt when premium status flips.
            val goProChanged = composer.g(isPremium) or composer.h(navController) or composer.h(uiState)
            var onGoPro = composer.L()
            if (goProChanged || onGoPro === empty) {
                onGoPro = GoProAction(isPremium, navController, uiState, 0)
                composer.g0(onGoPro)
            }
            val onGoProClick = onGoPro as Function0<*>
            composer.t()

            val argsEntry = backStackEntry.value as w3.r_2?
            val bottomBarFromArgs: Boolean
            // With no back stack entry, the bar is not forced on by args. A missing argument
            // bundle is replaced by an empty Bundle, so the decode still runs. A null decode
            // result counts as false.
            if (argsEntry != null) {
                var bundle = argsEntry.a()
                if (bundle == null) {
                    bundle = Bundle()
                }
                val typeMap = argsEntry.c.h.toMap().mapValues { (it.value as w3.m_2).a }
                val args = D3.d_2.b(BottomBarArgs.serializer(), bundle, typeMap) as BottomBarArgs?
                bottomBarFromArgs = args != null && args.showBottomBar
            } else {
                bottomBarFromArgs = false
            }
            // The match on the entry's string form is case-sensitive and hits any entry whose text
            // contains that class name. Premium users never count as being on the GoPro screen.
            val goProEntry = backStackEntry.value as w3.r_2?
            val onGoProScreen = goProEntry != null &&
                goProEntry.toString().contains("com.dalravik.caltenor.GoProArgs", false) && !isPremium

            composer.W(-209228432)
            val currentRoute = (backStackEntry.value as w3.r_2?)?.c?.j
            // The bar shows if any one of three things holds: the route is in the set, the args
            // ask for it, or a non-premium user is on the GoPro screen.
            if (bottomBarRoutes.contains(currentRoute) || bottomBarFromArgs || onGoProScreen) {
                val barModifier = androidx.compose.foundation.layout.c_2.g(modifier)
                val barPolicy = G.v_2.a(G.k_2.a(), startAlignment, composer, 6)
                val barKeyHash = Y.d_2.D(composer)
                val barLocals = composer.y()
                val barMaterialized = l0.a_2.d(composer, barModifier)
                val barFactory = K0.k_2.a()
                composer.a0()
                if (composer.B()) {
                    composer.l(barFactory)
                } else {
                    composer.j0()
                }
                Y.d_2.Q(composer, barPolicy, K0.k_2.c())
                Y.d_2.Q(composer, barLocals, K0.k_2.e())
                val barKeySetter = K0.k_2.b()
                if (composer.B() || composer.L() != barKeyHash) {
                    composer.g0(barKeyHash)
                    composer.b(barKeyHash, barKeySetter)
                }
                Y.d_2.Q(composer, barMaterialized, K0.k_2.d())
                composer.W(1501581482)
                // The banner is left out on the GoPro screen even when showBanner is true.
                if (showBanner.value as Boolean && !onGoProScreen) {
                    val bannerAd = HomeFragment.tordeVanViewModel(uiState).adsHelper().bannerAd()
                    val bannerView = bannerAd?.adView()
                    if (bannerView != null) {
                        composer.W(-695038363)
                        composer.W(5004770)
                        val viewChanged = composer.h(bannerView)
                        var viewFactory = composer.L()
                        // The view factory is rebuilt when bannerAd returns a different view
                        // object, so the old view is not kept in the slot.
                        if (viewChanged || viewFactory === empty) {
                            viewFactory = AdViewFactory(bannerView, 1)
                            composer.g0(viewFactory)
                        }
                        composer.t()
                        androidx.compose.ui.viewinterop.a_2.a(
                            viewFactory as Function1<*, *>, androidx.compose.foundation.layout.c_2.g(modifier), null,
                            composer, 48, 4
                        )
                        composer.t()
                    } else {
                        // With no banner view yet, G.c_2.b is called with a 50f size in its place.
                        composer.W(-693737448)
                        G.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 50f))
                        composer.t()
                    }
                }
                composer.t()
                composer.W(-1224400529)
                // onGoProClick is a key here, so the menu action is rebuilt whenever the GoPro
                // action is rebuilt.
                val menuChanged = composer.h(uiState) or composer.f(menuState) or composer.f(onGoProClick)
                var onMenu = composer.L()
                if (menuChanged || onMenu === empty) {
                    onMenu = MenuAction(onGoProClick, uiState, bottomSheetVisible, menuState, accountScreenStatus)
                    composer.g0(onMenu)
                }
                composer.t()
                val barRoute = (backStackEntry.value as w3.r_2?)?.c?.j
                HomeComponents.BottomBar(
                    onBack as Function0<*>, onTab as Function0<*>, onMenu as Function0<*>, barRoute, isPremium,
                    bottomBarFromArgs, composer, 0
                )
                composer.s()
            }
            composer.t()
            composer.s()

            composer.W(1849434622)
            var basePlanHolder = composer.L()
            if (basePlanHolder === empty) {
                // No base plan is selected at first. GoProScreen gets this holder itself, not its
                // value, so it can change the selection.
                basePlanHolder = Y.d_2.J(RuntimeConstants.SubscriptionBasePlanType.NONE.index)
                composer.g0(basePlanHolder)
            }
            val selectedBasePlan = basePlanHolder as Y_2<*>
            composer.t()
            val firstPlan = Y.d_2.w(HomeFragment.homeViewModel(homeState).firstPlan, composer, 0)
            val secondPlan = Y.d_2.w(HomeFragment.homeViewModel(homeState).secondPlan, composer, 0)
            val thirdPlan = Y.d_2.w(HomeFragment.homeViewModel(homeState).thirdPlan, composer, 0)
            composer.W(1849434622)
            var planIndexHolder = composer.L()
            if (planIndexHolder === empty) {
                // Built once from the three plan holders. The holders are passed in rather than
                // their values, and the holder is never rebuilt when the plans change.
                planIndexHolder = Y.d_2.C(SelectedPlanIndex(firstPlan, secondPlan, thirdPlan, 0))
                composer.g0(planIndexHolder)
            }
            val selectedPlanIndex = planIndexHolder as Y.S0_2<*>
            composer.t()

            composer.W(1426709460)
            if (loadingDialogVisible.value) {
                HomeComponents.ProgressDialog(HomeFragment.tordeVanViewModel(uiState), composer, 8)
            }
            composer.t()

            val navHelper = fragment.aiEntryNavHelper
            val aiEntryState = Y.d_2.w(navHelper.composableState, composer, 0)
            composer.W(1426720681)
            // This snackbar with an empty message appears only on a fresh start (savedState is
            // null) and while the AI generator is not being presented.
            if (aiEntryState.value as AiEntryComposableState? != AiEntryComposableState.COMPOSABLE_CALTENOR_PRESENTED &&
                savedState == null
            ) {
                HomeComponents.MessageSnackbar(HomeFragment.tordeVanViewModel(uiState), "", true, composer, 440, 0)
            }
            composer.t()

            val entryState = aiEntryState.value as AiEntryComposableState?
            composer.W(1426731115)
            if (entryState == AiEntryComposableState.COMPOSABLE_START_NATIVE_AD_SEQUENCE) {
                val adsManager = fragment.adsManager
                // The container must exist in rootView. A null result makes the cast to ViewGroup
                // throw.
                val adContainer = rootView.findViewById<View>(-2046623737) as ViewGroup
                val nativeSequence = adsManager.nativeSequence
                val loading = nativeSequence.loading
                // Starts the native ad sequence unless it is already loading
                if (!(loading.value as Boolean)) {
                    val remoteConfig = nativeSequence.remoteConfig
                    val enabled = remoteConfig.aiNativeAdConfig().isEnabled
                    val entryNavHelper = nativeSequence.aiEntryNavHelper
                    // The order of checks matters. Disabled config closes the native state, then a
                    // premium user closes it. Only after that does nativeFirst choose between
                    // loading the native ad at once and trying the interstitial first.
                    if (!enabled) {
                        (entryNavHelper.get() as AiEntryNavHelper).setNativeState(AiEntryNativeState.NATIVE_CLOSED)
                    } else {
                        if (PremiumUtils.isPremium(nativeSequence.premiumRepository.currentState())) {
                            (entryNavHelper.get() as AiEntryNavHelper).setNativeState(AiEntryNativeState.NATIVE_CLOSED)
                        } else {
                            val nativeFirst = remoteConfig.aiNativeAdConfig().nativeFirst
                            val nativeLoader = nativeSequence.nativeLoader
                            // The nativeFirst path uses callback mode 0. The
                            // interstitial-not-ready path below loads the same ad with mode 1, so
                            // the callback can tell the two routes apart.
                            if (nativeFirst) {
                                (entryNavHelper.get() as AiEntryNavHelper)
                                    .setNativeState(AiEntryNativeState.NATIVE_LOADING_IN_PROGRESS)
                                loading.k(null, true)
                                nativeLoader.load(adContainer, NativeAdCallback(nativeSequence, 0))
                            } else {
                                val adsManagerLazy = nativeSequence.adsManager
                                // When the interstitial is ready, no native ad is loaded. The
                                // state is closed and the flow continues without it.
                                if ((adsManagerLazy.get() as AdsManager).interstitialManager.isReady()) {
                                    (entryNavHelper.get() as AiEntryNavHelper)
                                        .setNativeState(AiEntryNativeState.NATIVE_CLOSED)
                                    (adsManagerLazy.get() as AdsManager).continueWithoutNative()
                                } else {
                                    loading.k(null, true)
                                    (entryNavHelper.get() as AiEntryNavHelper)
                                        .setNativeState(AiEntryNativeState.NATIVE_LOADING_IN_PROGRESS)
                                    nativeLoader.load(adContainer, NativeAdCallback(nativeSequence, 1))
                                }
                            }
                        }
                    }
                }
            } else if (entryState == AiEntryComposableState.COMPOSABLE_PRESENT_GO_PRO) {
                val goProBackground = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c_2.e(modifier),
                    (composer.k(J_2.a) as H_2).n
                )
                composer.W(1849434622)
                var consumeClick = composer.L()
                if (consumeClick === empty) {
                    // The click handler is created once and passed to the full-size overlay box.
                    consumeClick = ConstantLambda(6)
                    composer.g0(consumeClick)
                }
                composer.t()
                val goProModifier = androidx.compose.foundation.c_2.c(
                    goProBackground, false, null, null, consumeClick as Function0<*>, 7
                )
                val goProPolicy = G.o.e(topStart, false)
                val goProKeyHash = Y.d_2.D(composer)
                val goProLocals = composer.y()
                val goProMaterialized = l0.a_2.d(composer, goProModifier)
                val goProFactory = K0.k_2.a()
                composer.a0()
                if (composer.B()) {
                    composer.l(goProFactory)
                } else {
                    composer.j0()
                }
                Y.d_2.Q(composer, goProPolicy, K0.k_2.c())
                Y.d_2.Q(composer, goProLocals, K0.k_2.e())
                val goProKeySetter = K0.k_2.b()
                if (composer.B() || composer.L() != goProKeyHash) {
                    composer.g0(goProKeyHash)
                    composer.b(goProKeyHash, goProKeySetter)
                }
                Y.d_2.Q(composer, goProMaterialized, K0.k_2.d())
                u_2.b(
                    q4.f_2.F(-2046689273, composer, 6), "", androidx.compose.foundation.layout.c_2.e(modifier), null,
                    cropScale, 0.0f, null, composer, 25008, 104
                )
                val subscriptionViewModel = subscriptionState.value as SubscriptionViewModel
                // The plan index is read as a Number and narrowed to Int before it is handed to
                // GoProScreen.
                val planIndex = (selectedPlanIndex.value as Number).toInt()
                composer.W(5004770)
                val fragmentChanged = composer.h(fragment)
                var onClose = composer.L()
                if (fragmentChanged || onClose === empty) {
                    onClose = FragmentAction(fragment, 0)
                    composer.g0(onClose)
                }
                composer.t()
                composer.W(-1746271574)
                val accountChanged = composer.h(uiState)
                var onAccount = composer.L()
                if (accountChanged || onAccount === empty) {
                    onAccount = AccountAction(0, bottomSheetVisible, accountScreenStatus, uiState)
                    composer.g0(onAccount)
                }
                composer.t()
                // Here GoProScreen is shown as an overlay with the "start" source, not as a nav
                // route. onClose and onAccount are its only ways out.
                GoProScreen.Content(
                    subscriptionViewModel, "start", selectedBasePlan, onClose as Function0<*>,
                    onAccount as Function0<*>, planIndex, null, null, composer, 440
                )
                composer.s()
            }
            composer.t()

            composer.W(1426832638)
            // The snackbars below are each driven by their own boolean and can appear together.
            // Each passes a different message resource.
            if (creationMessageVisible.value) {
                val viewModel = HomeFragment.tordeVanViewModel(uiState)
                val message = fragment.getString(2132017402)
                HomeComponents.MessageSnackbar(viewModel, message, false, composer, 8, 4)
            }
            composer.t()
            composer.W(1426841847)
            if (primaryMessageVisible.value as Boolean) {
                val viewModel = HomeFragment.tordeVanViewModel(uiState)
                val message = fragment.getString(2132018537)
                HomeComponents.MessageSnackbar(viewModel, message, false, composer, 8, 4)
            }
            composer.t()
            composer.W(1426850835)
            if (secondaryMessageVisible.value as Boolean) {
                val viewModel = HomeFragment.tordeVanViewModel(uiState)
                val message = fragment.getString(2132017788)
                HomeComponents.MessageSnackbar(viewModel, message, false, composer, 8, 4)
            }
            composer.t()
            composer.W(1426859508)
            // The dialog holder from the view model is read through getToggle. It shows the same
            // ProgressDialog as loadingDialogVisible above.
            if (getToggle(dialogVisible as Y_2<Boolean>)) {
                HomeComponents.ProgressDialog(HomeFragment.tordeVanViewModel(uiState), composer, 8)
            }
            composer.t()

            val premiumState = Y.d_2.w(HomeFragment.tordeVanViewModel(uiState).premiumState, composer, 0)
            val creditCount = Y.d_2.w(HomeFragment.tordeVanViewModel(uiState).creditCount, composer, 0)
            val signInValueForSheet = Y.d_2.w(
                HomeFragment.navigationViewModel(navState).signInStateFlow(), composer, 0
            ).value as FirebaseAuthHelper.SIGN_IN_STATE?
            composer.W(1426878835)
            if (premiumSheetVisible.value as Boolean) {
                // Credits and premium state are read only while the sheet is visible, so this
                // branch alone depends on them.
                val credits = getIntValue(creditCount as Y_2<Int>)
                val state = getPremiumState(premiumState as Y_2<RuntimeConstants.premiumState>)
                composer.W(-1746271574)
                val sheetNavChanged = composer.h(navController) or composer.h(coroutineScope) or composer.h(uiState)
                var onSheetNavigate = composer.L()
                if (sheetNavChanged || onSheetNavigate === empty) {
                    // This is the same NavigateAction class as the back action, with mode 0 and
                    // the coroutine scope in place of the back stack entry.
                    onSheetNavigate = NavigateAction(navController, coroutineScope, 0, uiState)
                    composer.g0(onSheetNavigate)
                }
                composer.t()
                composer.W(-1746271574)
                val firstAccountChanged = composer.h(uiState)
                var onFirstAccount = composer.L()
                if (firstAccountChanged || onFirstAccount === empty) {
                    // The two account actions differ only in mode (1 and 2). Both share the sheet
                    // and account-status holders.
                    onFirstAccount = AccountAction(1, bottomSheetVisible, accountScreenStatus, uiState)
                    composer.g0(onFirstAccount)
                }
                composer.t()
                composer.W(-1746271574)
                val secondAccountChanged = composer.h(uiState)
                var onSecondAccount = composer.L()
                if (secondAccountChanged || onSecondAccount === empty) {
                    onSecondAccount = AccountAction(2, bottomSheetVisible, accountScreenStatus, uiState)
                    composer.g0(onSecondAccount)
                }
                composer.t()
                HomeComponents.PremiumSheet(
                    onSheetNavigate as Function0<*>, onFirstAccount as Function0<*>, onSecondAccount as Function0<*>,
                    credits, state, signInValueForSheet, composer, 0
                )
            }
            composer.t()

            val accountViewModel = HomeFragment.tordeVanViewModel(uiState)
            val status = getAccountScreenStatus(accountScreenStatus)
            // AccountScreen is composed on every pass, and the status value decides what it shows.
            // The setter is created once and writes to the same holder that the sign-in effect and
            // menu use.
            composer.W(5004770)
            var onStatusChange = composer.L()
            if (onStatusChange === empty) {
                onStatusChange = StateSetter(1, accountScreenStatus)
                composer.g0(onStatusChange)
            }
            composer.t()
            fragment.AccountScreen(accountViewModel, status, onStatusChange as Function1<*, *>, composer, 392)

            composer.W(1426969985)
            if (resultMessageVisible.value as Boolean) {
                val viewModel = HomeFragment.tordeVanViewModel(uiState)
                val message = fragment.getString(2132017325)
                HomeComponents.MessageSnackbar(viewModel, message, false, composer, 8, 4)
            }
            composer.t()
            composer.W(1426979364)
            // errorMessageVisible is also handed to HomeNavGraph, which can raise it.
            if (getFlag(errorMessageVisible)) {
                val viewModel = HomeFragment.tordeVanViewModel(uiState)
                val message = fragment.getString(2132017784)
                HomeComponents.MessageSnackbar(viewModel, message, false, composer, 8, 4)
            }
            composer.t()
            composer.s()
        }
    }

    /**
     * Typed accessors for the state holders. Each reads or writes value directly with no checks,
     * so a holder of the wrong type fails at the call site cast.
     */
    companion object {
        @JvmStatic
        fun setFlag(accountToggle: Y_2<Boolean>, savedValue: Boolean) {
            accountToggle.value = savedValue
        }

        @JvmStatic
        fun getAccountScreenStatus(navState: Y_2<HomeFragment.AccountScreenStatus>): HomeFragment.AccountScreenStatus {
            return navState.value
        }

        @JvmStatic
        fun getPremiumState(premiumState: Y_2<RuntimeConstants.premiumState>): RuntimeConstants.premiumState {
            return premiumState.value
        }

        @JvmStatic
        fun getIntValue(variable: Y_2<Int>): Int {
            return variable.value
        }

        @JvmStatic
        fun getFlag(accountToggle: Y_2<Boolean>): Boolean {
            return accountToggle.value
        }

        @JvmStatic
        fun setToggle(aiToggle: Y_2<Boolean>, savedValue: Boolean) {
            aiToggle.value = savedValue
        }

        @JvmStatic
        fun getToggle(aiToggle: Y_2<Boolean>): Boolean {
            return aiToggle.value
        }
    }
}
