package app.fullscreenplayer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default view-model factory, or the fragment's when the owner has none. */
class ViewModelFactoryLambda(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>, val switchIndex: Int) :
  () -> ViewModelProvider.Factory {
  /**
   * Runs on every call, so ownerLazy is first resolved here rather than at construction.
   */
  override fun invoke(): ViewModelProvider.Factory {
    return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
