/*
 * Supplies MainActivity's view-model factory, store or creation extras on demand. Kinds 0 and 3
 * give the factory, kinds 1 and 4 give the store, and kind 2 or any other kind gives the creation
 * extras.
 */
package app.ui

import com.landetor.classes.MainActivity

class ViewModelLambda(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
