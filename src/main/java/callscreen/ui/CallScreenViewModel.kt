package callscreen.ui

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

/**
 * A view model behind a list of call screens (rows of three or four): a tap on a preview lands
 * here.
 */
interface CallScreenViewModel {
    fun onCallScreenItemSelected(callScreenItem: CallScreenItem)
}
