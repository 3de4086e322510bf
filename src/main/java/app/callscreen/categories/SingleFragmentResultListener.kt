/*
 * Handles a fragment result by reading the "autoInvokeType" name and, for the first two
 * UseVideoInvokeType constants, requesting assets for the view model's current item. The request
 * key is ignored, and a bundle without that string does nothing.
 */
package app.callscreen.categories

import android.os.Bundle
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class SingleFragmentResultListener(
    val fragment: SingleFragmentCallScreen,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val value = bundle.getString("autoInvokeType")
        if (value != null) {
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val useVideoInvokeType = SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.valueOf(value)
            // Adding one to the ordinal maps the first constant to 1 and the second to 2. Any
            // later constant matches no branch and is ignored.
            when (useVideoInvokeType.ordinal + 1) {
                1 -> {
                    val viewModel = fragment.viewModel
                    val activity = fragment.requireActivity()
                    val pending = viewModel.currentItem
                    if (pending != null) {
                        val item = pending as CallScreenItem
                        // Only this branch records the pending item's id before requesting its assets.
                        // In both branches a null pending item does nothing.
                        viewModel.lastUsedCallScreenId = item.id
                        viewModel.requestCallScreenAssets(activity, item)
                    }
                }

                2 -> {
                    val viewModel = fragment.viewModel
                    val activity = fragment.requireActivity()
                    val pending = viewModel.currentItem
                    if (pending != null) {
                        viewModel.requestCallScreenAssets(activity, pending as CallScreenItem)
                    }
                }
            }
        }
    }
}
