package caltenor.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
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
import kotlinx.coroutines.CoroutineScope

/**
 * Registers every route of the generator graph. Being a Function1<NavGraphBuilder, Unit>, an
 * instance can be passed where a builder block is expected. Each state holder is shared by all the
 * routes it is passed to, so a change made on one screen is seen by the others.
 */
class TordeVanNavGraph (
    val homeViewModel: ViewModelLazy<*>,
    val isProfileVisible: MutableState<Boolean>,
    val isSplashScreenVisible: MutableState<Boolean>,
    val accountViewModel: ViewModelLazy<*>,
    val navController: NavHostController,
    val mIsShowAlert: MutableState<Boolean>,
    val mContext: Context,
    val tagsScreenUIState: MutableState<*>,
    val coroutineScope: CoroutineScope,
    val authViewModel: ViewModelLazy<*>,
    val isSourceEnabled: MutableState<Boolean?>,
    val tagsScreenFlag: MutableState<Boolean>,
    val sharedScreenFlag: MutableState<Boolean>,
    val tagsScreenOption: MutableState<Boolean>,
    val myWorksScreenFlag: MutableState<Boolean>,
    val isSignInBtnAvail: MutableState<Boolean?>,
    val isRemoteReady: MutableState<Boolean?>,
    val isWifiOn: MutableState<Boolean?>,
    val tagsScreenState: MutableState<Boolean?>,
    val tagsScreenSubState: MutableState<Boolean?>,
    val tagsScreenExtraState: MutableState<*>,
    val mHomeFragment: HomeFragment,
    val myWorksViewModel: ViewModelLazy<*>,
    val homeViewModel2: ViewModelLazy<*>,
    val musicViewModel: ViewModelLazy<*>,
    val accountDetailsViewModel: ViewModelLazy<*>,
    val deleteAccState: MutableState<Boolean?>,
    val deleteAccViewModel: ViewModelLazy<*>,
    val goProState: MutableState<Boolean?>,
    val goProViewModel: ViewModelLazy<*>,
): Function1<NavGraphBuilder, Unit> {
    /**
     * Arguments go to each content class by position. Many of them are MutableState<Boolean?> or
     * MutableState<*>, so swapping two of them still compiles and silently wires the wrong flag.
     * Keep the order in step with the content constructors.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // An empty typeMap only works while every property of an args class uses a type that
        // navigation serializes by default. An empty deepLinks list means each route is reached
        // only through navigate calls.
        navGraphBuilder.composable<TagsScreenArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content =
                composableLambdaInstance(
                    -225575343,
                    true,
                    GeneratorScreenContent(
                        homeViewModel,
                        isProfileVisible,
                        isSplashScreenVisible,
                        accountViewModel,
                        navController,
                        mIsShowAlert,
                        mContext,
                        tagsScreenUIState,
                        coroutineScope,
                        authViewModel,
                        isSourceEnabled,
                        tagsScreenFlag,
                        sharedScreenFlag,
                        tagsScreenOption,
                        myWorksScreenFlag,
                        isSignInBtnAvail,
                        isRemoteReady,
                        isWifiOn,
                        tagsScreenState,
                        tagsScreenSubState,
                        tagsScreenExtraState,
                    )
                ),
        )

        // The pairing here, not the names, decides what each route shows: MyWorksArgs renders
        // GeneratorRouteContent.
        navGraphBuilder.composable<MyWorksArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content =
                composableLambdaInstance(
                    2037931528,
                    true,
                    GeneratorRouteContent(
                        homeViewModel,
                        mHomeFragment,
                        mIsShowAlert,
                        isSplashScreenVisible,
                        navController,
                        myWorksViewModel,
                        accountViewModel,
                        homeViewModel2,
                        musicViewModel,
                        sharedScreenFlag,
                        isProfileVisible,
                        myWorksScreenFlag,
                        isSignInBtnAvail,
                        isRemoteReady,
                    )
                ),
        )

        // UserProfileArgs renders PremiumRouteContent. SharedClickHandler reaches it with
        // UserProfileArgs(true) from the footer when its flag is set.
        navGraphBuilder.composable<UserProfileArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content =
                composableLambdaInstance(
                    -457241591,
                    true,
                    PremiumRouteContent(
                        isSignInBtnAvail, isRemoteReady, homeViewModel, authViewModel, navController
                    )
                ),
        )

        // AccountDetailsArgs gets the account details view model together with homeViewModel. It
        // also gets the sign-in and remote-ready flags used by the other account routes.
        navGraphBuilder.composable<AccountDetailsArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content =
                composableLambdaInstance(
                    1342552586,
                    true,
                    AuthRouteContent(
                        isSignInBtnAvail, isRemoteReady, accountDetailsViewModel, homeViewModel, navController
                    )
                ),
        )

        // This route receives only navigation and homeViewModel, none of the shared flags.
        navGraphBuilder.composable<SubscriptionDetailedArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content =
                composableLambdaInstance(
                    -1152620533,
                    true,
                    PremiumScreenRoute(navController, homeViewModel),
                ),
        )

        // The delete flow gets its own state and coroutineScope. Work it launches belongs to the
        // scope passed into this graph.
        navGraphBuilder.composable<DeleteAccArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content =
                composableLambdaInstance(
                    647173644,
                    true,
                    AccountRoute(
                        navController,
                        deleteAccState,
                        deleteAccViewModel,
                        coroutineScope,
                    )
                ),
        )

        // GoProArgs is opened from both the footer and the profile click, with "footer" or
        // "profile" as its argument. That argument is the only thing in the route telling the two
        // entry points apart.
        navGraphBuilder.composable<GoProArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content =
                composableLambdaInstance(
                    -1847999475,
                    true,
                    ResultRouteContent(
                        navController,
                        homeViewModel,
                        accountViewModel,
                        goProState,
                        goProViewModel,
                        isSignInBtnAvail,
                        isRemoteReady,
                    )
                ),
        )

        // GeneratingSongArgs shares homeViewModel2 and musicViewModel with MyWorksArgs, so both
        // screens see the same instances.
        navGraphBuilder.composable<GeneratingSongArgs>(
            typeMap = emptyMap(),
            deepLinks = listOf(),
            content =
                composableLambdaInstance(
                    -48205298,
                    true,
                    AiCreateRoute(
                        navController,
                        isProfileVisible,
                        isSplashScreenVisible,
                        homeViewModel,
                        mIsShowAlert,
                        homeViewModel2,
                        sharedScreenFlag,
                        isSignInBtnAvail,
                        musicViewModel,
                    )
                ),
        )
    }
}
