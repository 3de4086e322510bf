/*
 * Holds three click callbacks in an object that can stand wherever a lazy list item's composable
 * content lambda is expected.
 */
package app.ui.buttons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ActionItemLambda(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onTertiary: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Callbacks map in order: primary to onShare, secondary to onRate, tertiary to onContact.
        showAppLinks(
            onShare = onPrimary,
            onRate = onSecondary,
            onContact = onTertiary,
        )
    }
}
