/*
 * Starts a provider-based sign-up or sign-in through the view model's Firebase auth helper,
 * choosing flow and provider by caseIndex: 0 signs up with Gmail, 1 signs up with Facebook, 2
 * signs in with Gmail, and any other index signs in with Facebook. Each call passes a new
 * ResultSetterLambda that holds isLoading and signUpResult together with its own kind number.
 */
package caltenor.ui;

import com.landetor.core.firebase.authentication.AUTH_PROVIDER;

import ai.generator.AiHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SignInProviderAction implements Function0 {
    // Selects the auth flow and provider
    public final int caseIndex;
    public final AiHomeViewModel authViewModel;
    public final MutableState isLoading;
    public final MutableState signUpResult;

    public SignInProviderAction(AiHomeViewModel authViewModel, MutableState isLoading, MutableState signUpResult, int caseIndex) {
        this.caseIndex = caseIndex;
        this.authViewModel = authViewModel;
        this.isLoading = isLoading;
        this.signUpResult = signUpResult;
    }

    @Override
    public final Object invoke() {
        // The ResultSetterLambda kind numbers are 2, 3, 4 and 1 for cases 0, 1, 2 and the default
        // in turn, so reordering cases must move each number with its provider call.
        switch (this.caseIndex) {
            case 0:
                this.authViewModel.getFirebaseAuthHelper().signUpWithProvider(AUTH_PROVIDER.Gmail, new ResultSetterLambda(this.isLoading, this.signUpResult, 2));
                return Unit.INSTANCE;
            case 1:
                this.authViewModel.getFirebaseAuthHelper().signUpWithProvider(AUTH_PROVIDER.Facebook, new ResultSetterLambda(this.isLoading, this.signUpResult, 3));
                return Unit.INSTANCE;
            case 2:
                this.authViewModel.getFirebaseAuthHelper().signInWithProvider(AUTH_PROVIDER.Gmail, new ResultSetterLambda(this.isLoading, this.signUpResult, 4));
                return Unit.INSTANCE;
            default:
                this.authViewModel.getFirebaseAuthHelper().signInWithProvider(AUTH_PROVIDER.Facebook, new ResultSetterLambda(this.isLoading, this.signUpResult, 1));
                return Unit.INSTANCE;
        }
    }
}
