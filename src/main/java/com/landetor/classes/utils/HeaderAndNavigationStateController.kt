/*
 * Runs the main activity's header bar. It wires the header button clicks, then observes LiveData
 * for navigation state, the header offer, the popup-menu settings signal, user-interaction state
 * and premium status, all bound to the activity's lifecycle. On each navigation change it first
 * hides every header element and then shows only the set for the new state, sometimes fading the
 * bar in. The go-pro button depends on both the premium flag and the current state, so both the
 * state handler and the premium observer recompute it. initializeModule must run after the
 * activity's binding is set, because every handler reads it.
 */
package com.landetor.classes.utils

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.navigation.findNavController
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.ui.fragment.SettingsFragment
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.navigation.HeaderClick
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import javax.inject.Inject

class HeaderAndNavigationStateController @Inject constructor(
    context: Context,
    val inAppHelper: InAppHelper,
    val appEventsHelper: AppEventsHelper
) {
    @Inject
    lateinit var specialOfferController: SpecialOfferController

    private val mainActivityInstance: MainActivity

    /**
     * Starts true and is then overwritten only by onUserInteractionStateChanged.
     */
    var userInteractionEnabled: Boolean
    /**
     * Holds the last state passed to onNavigationStateChanged. setGoProHeaderBtnVisibility reads
     * it, so a premium change that arrives later is judged against this stored state.
     */
    var currentNavState: NavigationState
    /**
     * Mirrors inAppHelper.isUserPremium. It stays false until the first emission, so the go-pro
     * button can show on the landing page before the real status is known.
     */
    var userIsPremium = false
    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * Creation fails with a plain Exception for any context other than MainActivity, so this class
     * only works inside that activity's scope.
     */
    init {
        if (context is MainActivity) {
            mainActivityInstance = context
        } else {
            throw Exception("provided context was not desired activity ")
        }

        userInteractionEnabled = true
        currentNavState = NavigationState.ModuleCategories
    }

    /**
     * Each call adds another set of click listeners and observers. Every observer uses the
     * activity as lifecycle owner, so they stop when the activity is destroyed.
     */
    fun initializeModule() {

        mainActivityInstance.binding.apply {

            settingsButton.setOnClickListener {
                navigateToSettingsFragment()
            }

            // The button does not start a purchase itself. It only posts an offer request tagged
            // with the HEADER placement for another part of the app to handle.
            goProButton.setOnClickListener {
                InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.HEADER))
            }
            menuButton.setOnClickListener {
                showPopUpMenu()
            }
            // Both search buttons post the same event. The navigation states show at most one of
            // them at a time.
            searchButtonList.setOnClickListener {
                InterFragmentCommunicationModel.headerNavigationClick.postValue(HeaderClick.SearchClicked)
            }
            searchButtonSingle.setOnClickListener {
                InterFragmentCommunicationModel.headerNavigationClick.postValue(HeaderClick.SearchClicked)
            }
        }


        // LiveData sends its current value, if there is one, when the activity becomes active, so
        // the header matches the state at start and not only on later changes.
        NavigationStateManager.navigationState.observe(mainActivityInstance) {
            onNavigationStateChanged(it)
        }

         NavigationStateManager.headerSpecialOffer.observe(mainActivityInstance) {
             mainActivityInstance.binding.goProButton.refreshHeaderOfferState()
        }

        InterFragmentCommunicationModel.settingsInvokedFromPopUpMenu.observe(
            mainActivityInstance
        ) {
            onSettingsClickedFromPopUpMenu(it)
        }

        NavigationStateManager.userInteractionState.observe(mainActivityInstance) {
            onUserInteractionStateChanged(it)
        }

        userInteractionEnabled = true

        // Any premium change recomputes the go-pro button right away, using the stored
        // currentNavState.
        inAppHelper.isUserPremium.observe(mainActivityInstance) {
            userIsPremium = it
            setGoProHeaderBtnVisibility()
        }
    }

    /**
     * Logs a Firebase analytics event (btn = hamburger) before the menu is shown.
     */
    private fun showPopUpMenu() {

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_app_flow",
            AppEventsHelper.ParameterObject("btn", "hamburger")
        )

        mainActivityInstance.binding.popupMenu.show()
    }


    /**
     * The Boolean value is ignored. Any emission, true or false, leads to a navigation attempt.
     */
    private fun onSettingsClickedFromPopUpMenu(clicked: Boolean) {
        navigateToSettingsFragment()
    }


    fun isPopupMenuVisible() = mainActivityInstance.binding.popupMenu.visibility == View.VISIBLE
    fun hidePopupMenu() {
        mainActivityInstance.binding.popupMenu.hide()
    }

    /**
     * Resets every header element first, so each branch below only has to switch on what its state
     * needs. Anything it does not touch stays hidden.
     */
    private fun onNavigationStateChanged(navigationState: NavigationState) {
        this.currentNavState = navigationState
        mainActivityInstance.binding.appNameLabel.visibility = View.INVISIBLE
        mainActivityInstance.binding.goProButton.visibility = View.GONE
        mainActivityInstance.binding.settingsButton.visibility = View.INVISIBLE
        mainActivityInstance.binding.menuButton.visibility = View.INVISIBLE
        mainActivityInstance.binding.searchButtonSingle.visibility = View.INVISIBLE
        mainActivityInstance.binding.searchButtonList.visibility = View.INVISIBLE
        mainActivityInstance.binding.includeModuleName.moduleNameWrap.visibility =
            View.INVISIBLE

        // Cancels any running fade, whose fillAfter would otherwise keep its alpha, before the bar
        // is made visible again.
        mainActivityInstance.binding.appBarLayout.clearAnimation()
        mainActivityInstance.binding.appBarLayout.visibility = View.VISIBLE


        // ModuleCategories always forces the fade. Other states fade only when the shared flag was
        // set somewhere else. The flag is cleared after one use, so each request plays the fade
        // once.
        if (navigationState.isModuleCategories()) {
            NavigationStateManager.activateHeaderAlphaAnim = true
        }
        if (NavigationStateManager.activateHeaderAlphaAnim) {
            activateHeaderAlphaMaskAnim()
            NavigationStateManager.activateHeaderAlphaAnim = false
        }

        // The checks run in order, so a state that matches several predicates takes the first
        // matching branch. The loading state hides the whole bar.
        if (navigationState.isLoadingModuleContentPage()) {
            mainActivityInstance.binding.appBarLayout.visibility = View.INVISIBLE
        } else if (navigationState.isLandingPage()) {
            // Removes the trademark sign from the app name before it is shown in the header.
            mainActivityInstance.binding.appNameLabel.text = mainActivityInstance.getString(R.string.app_name).replace("\u2122", "")
            mainActivityInstance.binding.appNameLabel.visibility = View.VISIBLE

            mainActivityInstance.binding.settingsButton.visibility = View.VISIBLE
            // This is the only branch that can show the go-pro button, because
            // setGoProHeaderBtnVisibility also requires the landing state. currentNavState was
            // already updated above.
            setGoProHeaderBtnVisibility()
        } else if (navigationState.isModuleCategories()) {
            mainActivityInstance.binding.includeModuleName.moduleNameWrap.visibility =
                View.VISIBLE

            mainActivityInstance.binding.searchButtonList.visibility = View.VISIBLE
            mainActivityInstance.binding.menuButton.visibility = View.VISIBLE
        } else if (navigationState.isNoButtonInHeader() || navigationState.isBackButtonNoSettings() || navigationState.isNoBottomNavigation()) {
            // these states keep all header buttons hidden
        } else if (navigationState.isItemListPage()) {

            mainActivityInstance.binding.menuButton.visibility = View.VISIBLE
            mainActivityInstance.binding.searchButtonList.visibility = View.VISIBLE
        } else if (navigationState.isSingleItem()) {

            mainActivityInstance.binding.menuButton.visibility = View.VISIBLE
            mainActivityInstance.binding.searchButtonSingle.visibility = View.VISIBLE
        } else if (navigationState.isSingleItemNoFavs()) {

            mainActivityInstance.binding.menuButton.visibility = View.VISIBLE
            mainActivityInstance.binding.searchButtonList.visibility = View.VISIBLE
        } else if (navigationState.isSingleItemNoFavsNoMenu()) {
            mainActivityInstance.binding.searchButtonList.visibility = View.VISIBLE
        } else {
            // Any state not matched above shows only the settings button.
            mainActivityInstance.binding.settingsButton.visibility = View.VISIBLE
        }
    }

    /**
     * A 300 ms fade from transparent to opaque. fillAfter keeps the bar at full alpha after the
     * fade ends. The listener does nothing.
     */
    private fun activateHeaderAlphaMaskAnim() {

        val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 300
            startOffset = 0
            fillAfter = true
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        mainActivityInstance.binding.appBarLayout.startAnimation(fadeInAnimation)
    }

    private fun setGoProHeaderBtnVisibility() {
        // Example: not premium on the landing page gives VISIBLE. A premium user, or any other
        // state, gives GONE.
        mainActivityInstance.binding.goProButton.visibility = if (!userIsPremium && currentNavState.isLandingPage()) View.VISIBLE else View.GONE
    }

    /**
     * The result is false only when the state reports disabled and does not also report enabled.
     * Any other combination leaves interaction enabled.
     */
    private fun onUserInteractionStateChanged(userInteractionEnabledState: UserInteractionEnabledState) {
        userInteractionEnabled =
            userInteractionEnabledState.isEnabledUserInteraction() || !userInteractionEnabledState.isDisabledUserInteraction()
    }

    private fun navigateToSettingsFragment() {
        // The static flag blocks a second navigation from repeated taps or from both the button
        // and the popup-menu signal. It is set before navigating and cleared again when navigation
        // throws.
        if (!SettingsFragment.settingsClicked) {
            SettingsFragment.settingsClicked = true
            try {
                mainActivityInstance.apply {
                    val navController = findNavController(R.id.fragment)
                    navController.navigate(R.id.action_global_settingsFragment)
                }
            } catch (e: Exception) {
                SettingsFragment.settingsClicked = false
            }
        }
    }

}
