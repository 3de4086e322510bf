/*
 * Has the same shape as a lazy list item content lambda, and forwards its three stored callbacks
 * to showLegalLinks when composed.
 */
package app.ui.buttons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ActionRowLambda(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val onTertiary: () -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Primary goes to privacy, secondary to terms, and tertiary to the account deletion
        // handler.
        showLegalLinks(
            onPrivacyClicked = onPrimary,
            onTermsClicked = onSecondary,
            onDeleteAccountClicked = onTertiary
        )
    }
}
