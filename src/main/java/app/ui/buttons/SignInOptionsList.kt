/*
 * Builds the content of a LazyColumn: each item call appends one entry, and the call order is the
 * screen order. Fixed entries come from CallScreenViewModel. The rest wrap the constructor's
 * callbacks, strings and MutableState objects in ComposableLambda instances. Both ContentLambda
 * items and both ButtonLambda items get the same state instances, so they share those objects. The
 * provider entries depend on titleText.
 */
package app.ui.buttons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.auth.SessionManager
import app.remoteconfig.AuthProvider
import app.render.TextFieldState
import runtime.util.ComposableLambda

class SignInOptionsList(
    private val titleText: List<AuthProvider>,
    private val message: () -> Unit,
    private val email: () -> Unit,

    private val emailState: MutableState<*>,
    private val passwordState: TextFieldState,
    private val sessionManager: SessionManager,
    private val email1: String,
    private val password: String,
    private val confirmPassword: String,
    private val name: String,
    private val phone: String,
    private val code: String,
    private val token: String,
    private val errorState: MutableState<*>,
    private val checkedState: MutableState<*>,
    private val visibleState: MutableState<*>,
    private val enabledState: MutableState<*>,
    private val showPassword: MutableState<*>,
    private val onForgotPassword: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item(content = CallScreenViewModel.signInHeaderItem)
        // Adds at most one item however often GOOGLE appears; here the wrapped callback is the one
        // named message.
        if (titleText.contains(AuthProvider.GOOGLE)) {
            LazyColumn.item(
                content = ComposableLambda(
                    2102632785,
                    ComposableLambdaFactory(4, message),
                    true
                )
            )
        }
        // The Facebook entry wraps the callback parameter named email, which is a different value
        // from the email1 string.
        if (titleText.contains(AuthProvider.FACEBOOK)) {
            LazyColumn.item(
                content = ComposableLambda(31885576, ComposableLambdaFactory(5, email), true)
            )
        }
        LazyColumn.item(content = CallScreenViewModel.signInProvidersEndItem)
        // This ContentLambda and the later one take the same fourteen values. Only emailState
        // moves, from first place here to tenth place there, so keep each order as written.
        LazyColumn.item(content = ComposableLambda(
            525657838, ContentLambda(
                emailState, passwordState,
                sessionManager, email1, password, confirmPassword, name, phone, code, token,
                errorState, checkedState, visibleState, enabledState
            ), true)
        )
        // The two ButtonLambda items swap errorState and checkedState between the first and
        // thirteenth positions and end in 0 and 1. Only these items receive showPassword.
        LazyColumn.item(content = ComposableLambda(
            14645679, ButtonLambda(
                errorState, passwordState,
                sessionManager, email1, password, confirmPassword, name, phone, code, token,
                showPassword, emailState, checkedState, visibleState, enabledState, 0
            ), true)
        )

        LazyColumn.item(content = ComposableLambda(
            -496366480, ButtonLambda(
                checkedState, passwordState,
                sessionManager, email1, password, confirmPassword, name, phone, code, token,
                showPassword, emailState, errorState, visibleState, enabledState, 1
            ), true)
        )
        LazyColumn.item(content = CallScreenViewModel.signInFieldsEndItem)
        // Sits after signInFieldsEndItem, so this ContentLambda shows below both ButtonLambda
        // items.
        LazyColumn.item(content = ComposableLambda(
            -1518390798, ContentLambda(
                passwordState, sessionManager, email1, password, confirmPassword, name, phone,
                code, token, emailState, errorState, checkedState, visibleState, enabledState
            ), true)
        )
        LazyColumn.item(content = CallScreenViewModel.signInFooterStartItem)
        // onForgotPassword is wrapped between the footer-start item and the footer item.
        LazyColumn.item(content = ComposableLambda(
            1754552180,
            ComposableLambdaFactory(6, onForgotPassword),
            true
        ))
        LazyColumn.item(content = CallScreenViewModel.signInFooterItem)
        LazyColumn.item(content = CallScreenViewModel.signInLastItem)
    }
}
