package caltenor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 and 1 open the user profile with entryFromFooter false. Kinds 2, 4, 5 and 6 call
 * navigator.u(). Kind 3 opens delete account, and kind 7 opens tags.
 */
public final class NavigateRoutesLambda implements Function0 {
    public final int kind;
    public final w3.T navigator;

    public NavigateRoutesLambda(w3.T navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                w3.y_2.t(this.navigator, new UserProfileArgs(false), null, 6);
                return Unit.INSTANCE;
            case 1:
                w3.y_2.t(this.navigator, new UserProfileArgs(false), null, 6);
                return Unit.INSTANCE;
            case 2:
                this.navigator.u();
                return Unit.INSTANCE;
            case 3:
                w3.y_2.t(this.navigator, DeleteAccArgs.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 4:
                this.navigator.u();
                return Unit.INSTANCE;
            case 5:
                this.navigator.u();
                return Unit.INSTANCE;
            case 6:
                this.navigator.u();
                return Unit.INSTANCE;
            case 7:
                w3.y_2.t(this.navigator, TagsScreenArgs.INSTANCE, null, 6);
                return Unit.INSTANCE;
            default:
                // Any kind above 7 opens Go Pro with this fixed source string.
                w3.y_2.t(this.navigator, new GoProArgs("generated_song_screen"), null, 6);
                return Unit.INSTANCE;
        }
    }
}
