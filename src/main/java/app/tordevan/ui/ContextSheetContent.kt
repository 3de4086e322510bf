/*
 * Draws a theme-type option list for [state]. It builds or reuses an on-change callback that wraps
 * the view model. It then reads a Context, looks up the theme mode for that context and passes
 * both to PremiumScreensKt.ThemeTypeOptions.
 */
package app.tordevan.ui

import ai.generator.AiProfileViewModel
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import caltenor.ui.HomeActionLambda
import settings.theme.ThemeModeStore
import kotlin.jvm.functions.Function3

class ContextSheetContent(val state: AiProfileViewModel) : Function3<Any, Y.m_2, Int, Unit> {
    override fun invoke(scope: Any, composer: Y.m_2, changed: Int) {
        // When changed masked by 0x11 equals 16 and C() returns true, only Q() runs and nothing is
        // drawn.
        if ((changed and 0x11) == 16 && (composer as Y.q_2).C()) {
            composer.Q()
        } else {
            val composerImpl = composer as Y.q_2
            composerImpl.W(5004770)
            val viewModel = state
            val invalid = composerImpl.h(viewModel)
            var cachedOnChange = composerImpl.L()
            // A new HomeActionLambda of kind 6 replaces the stored value in two cases:
            // h(viewModel) reports true, or the stored value is the sentinel Y.l_2.a. Otherwise
            // the earlier callback is reused.
            if (invalid || cachedOnChange === Y.l_2.a) {
                cachedOnChange = HomeActionLambda(viewModel, 6)
                composerImpl.g0(cachedOnChange)
            }
            val onChange = cachedOnChange as (Any?) -> Unit
            composerImpl.q(false)
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            val defaultValue = ThemeModeStore.DEFAULT_VALUE
            // The !! throws NullPointerException if the lookup returns null for this context.
            val themeMode = m.a_2.d(context)!!
            PremiumScreensKt.ThemeTypeOptions(onChange, themeMode, composerImpl, 0)
        }
    }
}
