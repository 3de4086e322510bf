/*
 * Supplies, depending on kind, either the fragment's arguments (kind 0, throwing
 * IllegalStateException when they are null) or the hosting activity's default ViewModel provider
 * factory (any other kind).
 */
package app.wallpapers.callbacks

import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.getArguments()
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }

        else -> {
            val actProvider = fragment.requireActivity()
            actProvider.getDefaultViewModelProviderFactory()
        }
    }
}
