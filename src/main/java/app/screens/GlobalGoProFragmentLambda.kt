/*
 * Returns the fragment for index 0 and its argument bundle for any other index, throwing
 * IllegalStateException when that bundle is null.
 */
package app.screens

import com.landetor.classes.ui.fragment.GlobalGoProFragment

class GlobalGoProFragmentLambda(private val fragment: GlobalGoProFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> {
                fragment
            }

            else -> {
                with (fragment) {
                    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
                }
            }
        }
    }
}
