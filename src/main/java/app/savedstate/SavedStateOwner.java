package app.savedstate;

import androidx.lifecycle.G_2;

/**
 * Owner of a saved-state registry.
 */
public interface SavedStateOwner extends G_2 {

    /**
     * Returns the saved-state registry of this owner.
     */
    StateRegistry getSavedStateRegistry();
}
