/*
 * Supplies the host activity's view-model inputs on demand: kind 0 returns its default
 * ViewModelProvider factory, and any other kind returns its default creation extras;
 * requireActivity throws if the fragment is detached.
 */
package app.evvator.ui

import androidx.fragment.app.Fragment

class FragmentViewModelLambda(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
        }
    }
}
