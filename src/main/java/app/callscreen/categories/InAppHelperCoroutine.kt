/*
 * Fetches the app-wide in-app helper through a Hilt entry point on the application context and
 * makes the single call screen fragment observe its premium flag. The fragment must be attached,
 * since requireContext throws otherwise.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import dagger.hilt.EntryPoints

/**
 * The single call screen follows the premium state (CallScreenFragmentRef case 11).
 */
fun initInAppHelper(singleFragment: SingleFragmentCallScreen) {
    val inAppHelper = EntryPoints.get(
        singleFragment.requireContext().applicationContext,
        DynamicModuleDependencies::class.java
    ).inAppHelper()
    singleFragment.observe(
        inAppHelper.isUserPremium,
        CallScreenFragmentRef(
            singleFragment,
            11,
        ),
    )
}
