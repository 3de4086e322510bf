package app.auth

/**
 * The email sign-in or sign-up in progress: the entered credentials, whether the account is new
 * or already authenticated, and the callback that hears how the sequence ended.
 */
class AuthSequenceState {
    var email: String = ""
    var password: String = ""
    var isNewUser: Boolean = false
    var isAuthenticated: Boolean = false
    lateinit var _authSequenceFinishedCallBack: (Boolean, Boolean?, String?) -> Unit
}
