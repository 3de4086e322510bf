/*
 * Supplies a ViewModelProvider.Factory on demand. Each call reads owner.value and uses that
 * owner's default factory when it implements HasDefaultViewModelProviderFactory, otherwise the
 * fragment's own default factory.
 */
package app.wallpapers.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Returns the owner's default view model factory, falling back to the fragment's own
class OwnerViewModelFactoryLambda(
    val fragment: Fragment,
    val owner: gk.l_2<ViewModelStoreOwner>,
    val caseIndex: Int
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        when (caseIndex) {
            // Every caseIndex, including values outside 0 to 6, runs the same expression, so the
            // factory returned never depends on caseIndex.
            0, 1, 2, 3, 4, 5, 6 ->
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.getDefaultViewModelProviderFactory()
            else ->
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.getDefaultViewModelProviderFactory()
        }
}
