package com.landetor.stickers.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.stickers.R

class StickersFragmentDirections private constructor() {
  companion object {
    /**
     * The graph's global action back to the pack categories; it carries no arguments.
     */
    public fun actionMain(): NavDirections = ActionOnlyNavDirections(R.id.action_main)
  }
}
