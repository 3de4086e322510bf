/*
 * Zero-argument callback on an AppEventsHelper: selector 0 refreshes it, and any other selector
 * navigates up through its nav controller.
 */
package app.nav

import app.ui.util.AdUiUtils

class ActionLambda(
    private val owner: AppEventsHelper,
    private val selector: Int
) : Function0<Unit> {

    override fun invoke() {

        when (selector) {

            0 -> owner.refresh()

            else -> AdUiUtils.findNavController(owner).navigateUp()

        }
    }

}
