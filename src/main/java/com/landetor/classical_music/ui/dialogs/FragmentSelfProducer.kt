package com.landetor.classical_music.ui.dialogs

import androidx.fragment.app.Fragment

/** Fournit le fragment propriétaire du délégué viewModels() de onInitDataBinding(). */
class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * It always returns the fragment given at construction, without creating another.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
