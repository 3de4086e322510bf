/*
 * Click handler bound to one NavHostController. Its kind fixes a single navigation action per
 * invoke, and it always returns Unit.
 */
package caltenor.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 and 1 open the user profile with entryFromFooter false. Kinds 2, 4, 5 and 6 call
 * navigator.popBackStack(). Kind 3 opens delete account, and kind 7 opens tags.
 */
public final class NavigateRoutesLambda implements Function0 {
    public final int kind;
    public final NavHostController navigator;

    public NavigateRoutesLambda(NavHostController navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new UserProfileArgs is built on each call. Its equals compares only
                // entryFromFooter, so kinds 0 and 1 produce equal arguments.
                this.navigator.navigate(new UserProfileArgs(false), null, null);
                return Unit.INSTANCE;
            case 1:
                this.navigator.navigate(new UserProfileArgs(false), null, null);
                return Unit.INSTANCE;
            case 2:
                // The boolean that popBackStack returns is ignored here, as it is in kinds 4, 5
                // and 6.
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 3:
                // Null options and extras mean the navigation uses default behaviour, unlike
                // FooterNavLambda kind 0, which passes an options lambda.
                this.navigator.navigate(DeleteAccArgs.INSTANCE, null, null);
                return Unit.INSTANCE;
            case 4:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 7:
                this.navigator.navigate(TagsScreenArgs.INSTANCE, null, null);
                return Unit.INSTANCE;
            // Any kind outside 0–7, such as 8, opens GoProArgs with the source string
            // generated_song_screen.
            default:
                this.navigator.navigate(new GoProArgs("generated_song_screen"), null, null);
                return Unit.INSTANCE;
        }
    }
}
