/*
 * Implements UiThreadTimingConfig with no values at all: every getter returns null whatever kind
 * holds, so callers must treat null as unset for both entry lists and both millisecond limits.
 */
package belnofen.internal;

import java.util.List;

public final class EmptyListProvider implements UiThreadTimingConfig {
    /**
     * Chooses a branch in each getter, though both branches return the same thing.
     */
    public final int kind;

    public EmptyListProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final List getPrimaryEntries() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final List getSecondaryEntries() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
