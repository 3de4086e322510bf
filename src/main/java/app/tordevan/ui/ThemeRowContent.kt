/*
 * Adds a single lazy-list item that draws the whole theme row through ThemeRowItemLambda, passing
 * every constructor value through unchanged.
 */
package app.tordevan.ui

import androidx.compose.foundation.lazy.LazyListScope

class  ThemeRowContent(
        val themes: List<Any>,
        val onItemClick: (Any) -> Unit,
        val titleState: j0.s_2<*>,
        val subtitleState: j0.s_2<*>,
        val isExpanded: Boolean,
        val onRetry: () -> Unit
) {

    fun LazyListScope.Content() {

        item {

            ThemeRowItemLambda(themes, onItemClick, titleState, subtitleState, isExpanded, onRetry)
        }
    }
}
