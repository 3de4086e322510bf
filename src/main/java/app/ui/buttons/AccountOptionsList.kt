/*
 * Builds the content of a LazyColumn by appending items in a fixed order, so the order of the item
 * calls here is the order on screen. Fixed items come from CallScreenViewModel. The other items
 * wrap the constructor's callbacks, strings and MutableState objects in ComposableLambda
 * instances. Provider items appear only for providers listed in titleText. The same emailState,
 * passwordState and confirmPasswordState instances go to both field items and to the submit item,
 * so those items all hold the same state objects.
 */
package app.ui.buttons

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.auth.SessionManager
import app.remoteconfig.AuthProvider
import app.render.TextFieldState
import runtime.util.ComposableLambda

class AccountOptionsList(
    private val titleText: List<AuthProvider>,
    private val onGoogleClick: () -> Unit,
    private val onFacebookClick: () -> Unit,

    private val displayName: String,
    private val statusMessage: TextFieldState,
    private val sessionManager: SessionManager,
    private val email: String,
    private val password: String,
    private val confirmPassword: String,
    private val resetCode: String,
    private val setButtonsEnabled: (Any?) -> Unit,

    private val emailState: MutableState<*>,
    private val passwordState: MutableState<*>,
    private val confirmPasswordState: MutableState<*>,
    private val errorState: MutableState<*>,

    private val onResetPassword: () -> Unit,
    private val firebaseAuthHelper: () -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item(content = CallScreenViewModel.accountHeaderItem)
        // contains is a yes/no check, so repeating GOOGLE in titleText still adds one item, and an
        // empty list skips both provider items.
        if (titleText.contains(AuthProvider.GOOGLE)) {
            LazyColumn.item(
                content = ComposableLambda(-839371570, ComposableLambdaFactory(0, onGoogleClick), true)
            )
        }
        // Checked separately from Google, so either, both or neither provider item can sit between
        // the header and the providers-end item.
        if (titleText.contains(AuthProvider.FACEBOOK)) {
            LazyColumn.item(
                content = ComposableLambda(1550392069, ComposableLambdaFactory(1, onFacebookClick), true)
            )
        }
        LazyColumn.item(content = CallScreenViewModel.accountProvidersEndItem)
        // The two FieldLambda items take mostly the same values but in different positional
        // orders. This one gets setButtonsEnabled and the next gets errorState in its place, so
        // keep each argument order as it is when editing.
        LazyColumn.item(
            content = ComposableLambda(
                1500744171,
                FieldLambda(
                    displayName,
                    statusMessage,
                    sessionManager,
                    email,
                    password,
                    confirmPassword,
                    resetCode,
                    setButtonsEnabled,
                    emailState,
                    passwordState,
                    confirmPasswordState
                ),
                true
            )
        )
        LazyColumn.item(
            content = ComposableLambda(
                -850251220,
                FieldLambda(
                    emailState,
                    displayName,
                    statusMessage,
                    sessionManager,
                    email,
                    password,
                    confirmPassword,
                    resetCode,
                    errorState,
                    passwordState,
                    confirmPasswordState
                ),
                true
            )
        )
        // Wraps onResetPassword the same way as the provider items, and sits after both field
        // items and before the submit item.
        LazyColumn.item(content = ComposableLambda(1093720685, ComposableLambdaFactory(2, onResetPassword), true))
        // SubmitLambda receives the same state instances as the field items, plus the strings as
        // they were at construction.
        LazyColumn.item(
            content = ComposableLambda(
                -1257274706,
                SubmitLambda(
                    statusMessage,
                    sessionManager,
                    emailState,
                    passwordState,
                    confirmPasswordState,
                    displayName,
                    email,
                    password,
                    confirmPassword,
                    resetCode
                ),
                true
            )
        )
        LazyColumn.item(content = CallScreenViewModel.accountFieldsEndItem)
        LazyColumn.item(content = ComposableLambda(
            -1664298192,
            ComposableLambdaFactory(3, firebaseAuthHelper),
            true
        ))
        LazyColumn.item(content = CallScreenViewModel.accountFooterItem)
        LazyColumn.item(content = CallScreenViewModel.accountLastItem)
    }
}
