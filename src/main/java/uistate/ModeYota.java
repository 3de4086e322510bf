package uistate;

import app.state.CallScreenViewModel;

public final class ModeYota extends CallScreenViewModel {
    /**
     * Single shared instance with no fields; compare it by identity.
     */
    public static final ModeYota INSTANCE = new ModeYota();
}
