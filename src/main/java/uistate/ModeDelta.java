package uistate;

import app.state.CallScreenViewModel;

public final class ModeDelta extends CallScreenViewModel {
    /**
     * Single shared instance with no fields; compare it by identity.
     */
    public static final ModeDelta INSTANCE = new ModeDelta();
}
