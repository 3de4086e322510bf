/*
 * Adds one entry to a lazy list scope, and sectionIndex chooses its content: 0 gives a genre grid,
 * 1 gives a mood section, and any other value gives a theme section. All three receive the same
 * item list, click callback, three snapshot lists and selected index. The index therefore only
 * changes which composable reads that shared state.
 */
package app.tordevan.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

class LazyRowSectionContent(
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit,
    private val firstItems: SnapshotStateList<Any>,
    private val secondItems: SnapshotStateList<Any>,
    private val thirdItems: SnapshotStateList<Any>,
    private val selectedIndex: MutableIntState,
    private val sectionIndex: Int,
) {
    operator fun invoke(scope: LazyListScope) {
        when (sectionIndex) {
            // Each item call adds one slot, so the whole section is a single entry in the lazy
            // list, not one entry per element of items.
            0 -> scope.item {
                GenreGridContent(
                    genres = items,
                    onGenreClick = onItemClick,
                    firstItems = firstItems,
                    secondItems = secondItems,
                    thirdItems = thirdItems,
                    selectedIndex = selectedIndex,
                )
            }

            1 -> scope.item {
                MoodSectionItem(
                    moods = items,
                    onMoodClick = onItemClick,
                    firstItems = firstItems,
                    secondItems = secondItems,
                    thirdItems = thirdItems,
                    selectedIndex = selectedIndex,
                )
            }

            else -> scope.item {
                // Any index other than 0 or 1, including a negative one such as -1, falls through
                // to the theme section.
                ThemeSectionItem(
                    themes = items,
                    onThemeClick = onItemClick,
                    firstItems = firstItems,
                    secondItems = secondItems,
                    thirdItems = thirdItems,
                    selectedIndex = selectedIndex,
                )
            }
        }
    }
}
