/*
 * Holds an inflated offer list item, and bindListeners wires two click listeners and posts a task
 * to the title view.
 */
package app.ui.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.tasks.SwitchRunnable
import base.BindingViewHolder
import com.landetor.classes.databinding.ListAiOfferItemBinding
import norterio.NavClickListener

/**
 * attachToRoot is false, so viewGroup only supplies layout params and the view is not added to it
 * here.
 */
class AiOfferViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): BindingViewHolder<ListAiOfferItemBinding>(
    binding = ListAiOfferItemBinding.inflate(inflater, viewGroup, false)
) {
    fun bindListeners(){
        binding.aiPromoButtonWrap.setOnClickListener(NavClickListener(2))
        binding.getStartedButton.setOnClickListener(NavClickListener(3))
        // post defers the SwitchRunnable to the UI thread, so it runs after bindListeners returns
        // rather than inside it.
        binding.appTitleText.post(SwitchRunnable(this, 18))
    }
}
