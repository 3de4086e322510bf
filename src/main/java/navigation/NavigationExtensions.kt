/*
 * Creates or reuses one NavHostFragment per graph under an index-based tag, leaves attached only
 * the host whose graph id equals the bar's selected item, and then wires the bar's listeners to
 * swap hosts with fragment transactions. Each switch away from the first tab is recorded on the
 * fragment back stack under the first tab's tag, so popping that entry inclusively returns to the
 * first tab. The listeners capture local variables (the selected tag, and whether the first tab
 * shows), which carry state between calls. The back-stack listener puts the bar's selection back
 * in line when back removes those entries.
 */
package navigation

import android.content.Intent
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Tab navigation of a module's home screen: each graph of [navGraphIds] gets a NavHostFragment of
 * its own in [containerId] (so each tab keeps its back stack), and selecting a menu item whose id
 * is a graph's id shows that graph's host. The menu item ids must be the graphs' ids, in the same
 * order. Selecting [searchItemId] again calls [onSearchReClicked]; every selection is reported to
 * [onItemSelected]; a menu item that has no graph calls [onRemoveAds] (the go-pro item). The
 * returned LiveData holds the NavController of the visible tab.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    searchItemId: Int,
    onSearchReClicked: () -> Unit,
    onItemSelected: (Int) -> Unit,
    onRemoveAds: () -> Unit
): LiveData<NavController> {

    // Maps a graph id to its host's tag. A menu item id that is missing here means the item has no
    // graph.
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    // Stays 0 if navGraphIds is empty.
    var firstFragmentGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        // Keyed by the id of the inflated graph, because that is what the menu item ids are
        // compared with.
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstFragmentGraphId = graphId
        }
        graphIdToTagMap[graphId] = fragmentTag
        if (this.selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            // Only the first graph's host becomes the primary navigation fragment here, so a
            // restored selection on another tab is attached without it.
            attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
        } else {
            // commitNow detaches synchronously, so every host except the selected one is off
            // screen before the listeners are set.
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    // If the selected item has no graph, the first tag is assumed.
    var selectedItemTag = graphIdToTagMap[this.selectedItemId] ?: getFragmentTag(0)
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
    var isOnFirstFragment = selectedItemTag == firstFragmentTag

    setOnItemSelectedListener { item ->
        onItemSelected(item.itemId)
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        if (newlySelectedItemTag == null) {
            // A menu item without a graph of its own (go pro) starts the purchase instead.
            onRemoveAds()
            false
        } else if (fragmentManager.isStateSaved) {
            // Once the state is saved, a committed transaction would throw, so the selection is
            // refused and the bar keeps its current item.
            false
        } else {
            if (selectedItemTag != newlySelectedItemTag) {
                // Pops any earlier switch recorded under the first tab's tag, which reverses its
                // attach and detach, so the first tab's host shows again before the new host is
                // attached.
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                // Going to the first tab needs no transaction, because the pop above has already
                // restored it.
                if (firstFragmentTag != newlySelectedItemTag) {
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .apply {
                            graphIdToTagMap.forEach { _, fragmentTagIter ->
                                if (fragmentTagIter != newlySelectedItemTag) {
                                    detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                                }
                            }
                        }
                        .addToBackStack(firstFragmentTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                // These captured variables carry the selection into the next call and into the
                // back-stack listener.
                selectedItemTag = newlySelectedItemTag
                isOnFirstFragment = selectedItemTag == firstFragmentTag
                selectedNavController.value = selectedFragment.navController
                true
            } else {
                false
            }
        }
    }

    setOnItemReselectedListener { item ->
        if (item.itemId == searchItemId) {
            // Runs before the graph lookup, so it fires even if the search item has no graph.
            onSearchReClicked()
        }
        val newlySelectedItemTag = graphIdToTagMap[item.itemId] ?: return@setOnItemReselectedListener
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        val navController = selectedFragment.navController
        // Reselecting a tab goes back to its start destination.
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    // Runs after both listeners are set, so a deep link that changes selectedItemId goes through
    // the selection listener and shows that graph's host.
    setupDeepLinks(navGraphIds, fragmentManager, containerId, intent)

    fragmentManager.addOnBackStackChangedListener {
        // When back has popped the first-tab entry while another tab was showing, the bar is set
        // back to the first item.
        if (!isOnFirstFragment && !fragmentManager.isOnBackStack(firstFragmentTag)) {
            this.selectedItemId = firstFragmentGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // A controller with no current destination is sent to the start of its graph by
                // navigating to the graph id.
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}

private fun BottomNavigationView.setupDeepLinks(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
) {
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = getFragmentTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
        // Each host is offered the intent. If several handle it, the last one in list order
        // decides the selected item.
        if (navHostFragment.navController.handleDeepLink(intent)
            && selectedItemId != navHostFragment.navController.graph.id
        ) {
            this.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

private fun detachNavHostFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

/**
 * Attaches synchronously. Only when the flag is set does the host become the primary navigation
 * fragment, which receives system back.
 */
private fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // Reuses a host that the fragment manager already holds under this tag, such as one restored
    // after recreation, so its back stack survives. Otherwise a new host is added with commitNow,
    // so its navController can be read as soon as this returns.
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    // Scans the entry names in order and returns false when there are no entries.
    val backStackCount = backStackEntryCount
    for (index in 0 until backStackCount) {
        if (getBackStackEntryAt(index).name == backStackName) {
            return true
        }
    }
    return false
}

/**
 * For example, index 2 gives bottomNavigation#2. Restored hosts match their graphs only while the
 * graph order stays the same.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"
