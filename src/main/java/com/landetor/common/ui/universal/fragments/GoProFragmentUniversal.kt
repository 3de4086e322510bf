/*
 * A Fragment subclass with no members, so every behavior is the default Fragment's.
 */
package com.landetor.common.ui.universal.fragments

import androidx.fragment.app.Fragment

class GoProFragmentUniversal : Fragment() {


}
