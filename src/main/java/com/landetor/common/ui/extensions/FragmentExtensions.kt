package com.landetor.common.ui.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Back inside a module's home: pops the stack of the visible tab (the primary navigation child),
 * and tells whether it did; at a tab's start, or without a tab, it returns false.
 */
fun Fragment.popVisibleTabStack(): Boolean {
    val navController = childFragmentManager.primaryNavigationFragment?.let {
        try {
            NavHostFragment.findNavController(it)
        } catch (e: Exception) {
            null
        }
    }
    return navController?.previousBackStackEntry != null && navController.popBackStack()
}
