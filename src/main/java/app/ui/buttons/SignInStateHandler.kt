/*
 * Runs as a coroutine body. Unless the sign-in state is SignedInPermanentAccount, it sends two
 * Firebase analytics events through the view model's appEventsHelper. On both paths it then sets
 * loadingState to false.
 */
package app.ui.buttons

import ai.generator.AiHomeViewModel
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import androidx.compose.runtime.MutableState
import com.landetor.core.firebase.authentication.FirebaseAuthHelper
import kotlinx.coroutines.CoroutineScope

class SignInStateHandler(
    private val state: FirebaseAuthHelper.SIGN_IN_STATE,
    private val viewModel: AiHomeViewModel,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state != FirebaseAuthHelper.SIGN_IN_STATE.SignedInPermanentAccount) {
            viewModel.appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_ai_signup"
            )
            // source must be assigned before the next event, because that event reads it back as
            // its placement value.
            viewModel.appEventsHelper.source = "account_details_page";
            viewModel.appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ai_signup",
                KeyValuePair("placement", viewModel.appEventsHelper.source),
                KeyValuePair("steps", "001_signup_imp")
            );
        }
        // Sits outside the if, so loading is cleared whether or not the events were sent.
        loadingState.value = false
    }
}
