/*
 * Turns a token response into a Firebase sign-in. A success starts a sign-in call on the
 * FirebaseAuth instance and routes its result through a SwitchingCallback, while a failure reports
 * straight to the caller's callback.
 */
package app.auth

import Se.c_2
import app.callbacks.SwitchLambda
import app.dispatch2.SwitchingCallback
import app.repository.MediatorRepository
import com.landetor.core.firebase.authentication.FirebaseAuthHelper.SignInResult
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * Receives the outcome of a custom token request and, on success, signs in to Firebase with that token.
 */
class CustomTokenSignIn(
    val holder: MediatorRepository,
    val user: FirebaseUser,
    val callback: SwitchLambda
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, token: String) {
        if (success) {
            val instance = FirebaseAuth.getInstance()
            Preconditions.d(token)
            val k = instance.k
            // The returned task's completion goes to a SwitchingCallback with selector 6, carrying
            // holder, callback and the user given at construction.
            instance.e.zza(instance.a, token, k, c_2(instance))
                .addOnCompleteListener(SwitchingCallback(holder, callback, 6, user))
        } else {
            // On failure the token is ignored and no Firebase call is made.
            callback.invoke(SignInResult.FAILED)
        }
    }
}
