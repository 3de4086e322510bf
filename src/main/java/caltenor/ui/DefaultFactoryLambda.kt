/*
 * Produces, when invoked, either a view model provider factory or a list pairing a decoder factory
 * with a class, chosen by channel; both constructor values are cast differently in each branch.
 */
package caltenor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.image.decode.DecoderFactory
import kotlin.reflect.KClass

/** Resolves the default view model factory, or builds a single factory/class pair list. */
internal class DefaultFactoryLambda(
    private val channel: Int,
    private val owner: Any,
    private val lazyOwner: Any,
) : Function0<Any> {

    override fun invoke(): Any = when (channel) {
        // Forcing the lazy owner resolves it here; an owner without a default factory falls back
        // to the fragment's.
        0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
            @Suppress("UNCHECKED_CAST")
            val vmOwner = (lazyOwner as Lazy<ViewModelStoreOwner>).value
            (vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (owner as Fragment).defaultViewModelProviderFactory
        }

        else -> listOf((owner as DecoderFactory) to (lazyOwner as KClass<*>))
    }
}
