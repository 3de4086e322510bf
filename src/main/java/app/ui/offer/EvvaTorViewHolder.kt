/*
 * Only inflates LandingPageEvvaTorBinding against viewGroup without attaching it, and adds no
 * behaviour of its own.
 */
package app.ui.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BindingViewHolder
import com.landetor.classes.databinding.LandingPageEvvaTorBinding

class EvvaTorViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup):
    BindingViewHolder<LandingPageEvvaTorBinding>(
    binding = LandingPageEvvaTorBinding.inflate(inflater, viewGroup, false)
){

}
