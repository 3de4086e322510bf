/*
 * Fragment base that inflates the layout resource given at construction as its view.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.y_2

abstract class LayoutResFragment(val layoutId: Int) : y_2() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's host adds the returned view itself.
        return inflater.inflate(layoutId, container, false)
    }
}
