/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.landetor.bird_sounds.ui.dialog

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
