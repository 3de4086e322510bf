/*
 * A ScreenLoaderState mode with no fields of its own; INSTANCE is its shared object.
 */
package uistate;

import app.state.ScreenLoaderState;

public final class ModeYota extends ScreenLoaderState {
    public static final ModeYota INSTANCE = new ModeYota();
}
