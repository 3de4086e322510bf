package app.callscreen.categories

import androidx.lifecycle.lifecycleScope
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SingleFragmentItemHandler(
    val fragment: SingleFragmentCallScreen,
    val type: Int,
) : (CallScreenCategoryItem) -> Unit {
    override fun invoke(item: CallScreenCategoryItem) {
        // The task runs on the main thread
        // (it may show dialogs or navigate) inside the fragment's lifecycleScope, so it is
        // cancelled when that lifecycle is destroyed.
        when (type) {
            0 -> {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    CallScreenUnlockAction.run(item, fragment)
                }
            }

            else -> {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    ContactCallScreenUnlockAction.run(item, fragment)
                }
            }
        }
    }
}
