/*
 * Returns whatever the wrapped producer gives, calling it again on each invoke. Every type,
 * including values above 3, calls the same producer, so type does not change the result.
 */
package app.navigation2

import androidx.lifecycle.E0_2

class ViewModelStoreProvider(
    val type: Int,
    val producer: () -> E0_2
) : () -> E0_2 {

    override fun invoke(): E0_2 {
        val result = when (type) {
            0 -> producer()
            1 -> producer()
            2 -> producer()
            3 -> producer()
            else -> producer()
        }
        return result
    }
}
