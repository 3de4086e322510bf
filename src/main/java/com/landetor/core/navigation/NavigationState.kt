/*
 * Singleton screen and header modes published through NavigationStateManager.navigationState. The
 * objects carry no data, so a state is told apart only by which object it is. Each is-helper
 * checks its own object and nothing else.
 */
package com.landetor.core.navigation

sealed class NavigationState {
    object ModuleCategories: NavigationState()
    object LandingPage: NavigationState()
    object LoadingModuleContentPage: NavigationState()
    object ItemListPage: NavigationState()
    /**
     * isBackButton() is false for BackButtonNoSettings and BackWithOutCredits, so a caller that
     * wants any back-button mode has to check each helper.
     */
    object BackButton: NavigationState()
    object BackButtonNoSettings: NavigationState()
    object NoButtonInHeader: NavigationState()
    object NoBottomNavigation: NavigationState()
    /**
     * isSingleItem() matches only SingleItemPage and not the NoFavs or NoFavsNoMenu variants, so
     * those need their own checks.
     */
    object SingleItemPage: NavigationState()
    object SingleItemPageNoFavs: NavigationState()
    object SingleItemPageNoFavsNoMenu: NavigationState()
    object BackWithOutCredits: NavigationState()

    fun isModuleCategories() = this is ModuleCategories
    fun isBackWithOutCredits() = this is BackWithOutCredits
    fun isBackButton() = this is BackButton
    fun isBackButtonNoSettings() = this is BackButtonNoSettings
    fun isNoButtonInHeader() = this is NoButtonInHeader
    fun isNoBottomNavigation() = this is NoBottomNavigation
    fun isSingleItem() = this is SingleItemPage
    fun isSingleItemNoFavs() = this is SingleItemPageNoFavs
    fun isSingleItemNoFavsNoMenu() = this is SingleItemPageNoFavsNoMenu
    fun isLandingPage() = this is LandingPage
    fun isItemListPage() = this is ItemListPage
    fun isLoadingModuleContentPage() = this is LoadingModuleContentPage
}
