/*
 * Registers the app's typed navigation routes on a NavGraphBuilder when invoked, pairing each
 * route type with a content object that renders it. The constructor holds every lazy view model
 * and Compose state those content objects need and passes them on unchanged. As a result, several
 * screens share the same state holders: bottomSheetVisible reaches six content objects and
 * accountScreenStatus reaches five, so a change made on one screen is seen on another. The route
 * types are the same ones other handlers navigate to, such as TagsScreenArgs, UserProfileArgs and
 * GoProArgs.
 */
package caltenor.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dalravik.caltenor.AuthRouteContent
import com.dalravik.caltenor.GeneratorRouteContent
import com.dalravik.caltenor.GeneratorScreenContent
import com.dalravik.caltenor.HomeFragment
import com.dalravik.caltenor.PremiumRouteContent
import com.dalravik.caltenor.ResultRouteContent
import com.landetor.core.dynamic_features.caltenor.model.AiCreationData
import com.landetor.core.dynamic_features.caltenor.model.Song
import kotlinx.coroutines.CoroutineScope

/**
 * Takes ViewModelLazy holders rather than view models, so each view model is resolved only when a
 * screen reads its value, and every route given the same holder gets the same instance.
 */
class TordeVanNavGraph (
    val homeViewModel: ViewModelLazy<*>,
    val aiCreationData: MutableState<AiCreationData>,
    val generationRunning: MutableState<Boolean>,
    val soundSelectionViewModel: ViewModelLazy<*>,
    val navController: NavHostController,
    val songData: MutableState<Song>,
    val context: Context,
    val loadingDialogVisible: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val aiProfileViewModel: ViewModelLazy<*>,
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
    val mHomeFragment: HomeFragment,
    val myWorksViewModel: ViewModelLazy<*>,
    val tordeVanViewModel: ViewModelLazy<*>,
    val musicViewModel: ViewModelLazy<*>,
    val accountDetailsViewModel: ViewModelLazy<*>,
    val deleteAccState: MutableState<Boolean>,
    val deleteAccViewModel: ViewModelLazy<*>,
    val goProState: State<Boolean>,
    val goProViewModel: ViewModelLazy<*>,
): Function1<NavGraphBuilder, Unit> {
    /**
     * Arguments go to each content class by position. Many of them are MutableState<Boolean>, so
     * swapping two of them still compiles and silently wires the wrong flag.
     * Keep the order in step with the content constructors.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Each content object is built once per graph and serves every visit of its route.
        val generatorScreenContent = GeneratorScreenContent(
            homeViewModel,
            aiCreationData,
            generationRunning,
            soundSelectionViewModel,
            navController,
            songData,
            context,
            loadingDialogVisible,
            coroutineScope,
            aiProfileViewModel,
            contentState,
            availableTagsState,
            hasCredits,
            refreshRequested,
            eventsObserved,
            bottomSheetVisible,
            accountScreenStatus,
            pendingAction,
            navigationFlag,
            errorMessageVisible,
            actionInProgress,
        )
        // Each route is registered by its argument type, with no custom nav types and no deep
        // links, and the content lambda hands the back-stack entry to the content object's invoke.
        // TagsScreenArgs is the route the account state collector navigates to when the user data
        // flow reports true.
        navGraphBuilder.composable<TagsScreenArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content = { with(generatorScreenContent) { invoke(it) } },
        )

        val generatorRouteContent = GeneratorRouteContent(
            homeViewModel,
            mHomeFragment,
            songData,
            generationRunning,
            navController,
            myWorksViewModel,
            soundSelectionViewModel,
            tordeVanViewModel,
            musicViewModel,
            hasCredits,
            aiCreationData,
            eventsObserved,
            bottomSheetVisible,
            accountScreenStatus,
        )
        // MyWorksArgs is rendered by GeneratorRouteContent, the only content object here that
        // receives the HomeFragment itself.
        navGraphBuilder.composable<MyWorksArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content = { with(generatorRouteContent) { invoke(it) } },
        )

        val premiumRouteContent = PremiumRouteContent(
            bottomSheetVisible, accountScreenStatus, homeViewModel, aiProfileViewModel, navController
        )
        // UserProfileArgs, which the footer button opens when its source is enabled, is rendered
        // by PremiumRouteContent.
        navGraphBuilder.composable<UserProfileArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content = { with(premiumRouteContent) { invoke(it) } },
        )

        val authRouteContent = AuthRouteContent(
            bottomSheetVisible, accountScreenStatus, accountDetailsViewModel, homeViewModel, navController
        )
        // AccountDetailsArgs is rendered by AuthRouteContent, the only one given
        // accountDetailsViewModel.
        navGraphBuilder.composable<AccountDetailsArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content = { with(authRouteContent) { invoke(it) } },
        )

        // PremiumScreenRoute gets only the nav controller and the home view model, so it shares no
        // Compose state with other screens.
        val premiumScreenRoute = PremiumScreenRoute(navController, homeViewModel)
        navGraphBuilder.composable<SubscriptionDetailedArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content = { with(premiumScreenRoute) { invoke(it) } },
        )

        val accountRoute = AccountRoute(
            navController,
            deleteAccState,
            deleteAccViewModel,
            coroutineScope,
        )
        // DeleteAccArgs gets deleteAccState and the coroutine scope, and is the only route here
        // built without the home view model.
        navGraphBuilder.composable<DeleteAccArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content = { with(accountRoute) { invoke(it) } },
        )

        val resultRouteContent = ResultRouteContent(
            navController,
            homeViewModel,
            soundSelectionViewModel,
            goProState,
            goProViewModel,
            bottomSheetVisible,
            accountScreenStatus,
        )
        // GoProArgs, the upgrade route opened from the profile and footer handlers, is rendered by
        // ResultRouteContent together with goProState and goProViewModel.
        navGraphBuilder.composable<GoProArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content = { with(resultRouteContent) { invoke(it) } },
        )

        // GeneratingSongArgs shares tordeVanViewModel and musicViewModel with MyWorksArgs, so both
        // screens see the same instances.
        val aiCreateRoute = AiCreateRoute(
            navController,
            aiCreationData,
            generationRunning,
            homeViewModel,
            songData,
            tordeVanViewModel,
            hasCredits,
            bottomSheetVisible,
            musicViewModel,
        )
        // GeneratingSongArgs is rendered by AiCreateRoute, which gets bottomSheetVisible but not
        // accountScreenStatus.
        navGraphBuilder.composable<GeneratingSongArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content = { with(aiCreateRoute) { invoke(it) } },
        )
    }
}
