/*
 * A ScreenLoaderState mode that adds no fields; INSTANCE holds one shared object.
 */
package uistate;

import app.state.ScreenLoaderState;

public final class ModeDelta extends ScreenLoaderState {
    public static final ModeDelta INSTANCE = new ModeDelta();
}
