/*
 * Holds three mutable offload flags that build() validates before handing them to a SuspendTask.
 */
package app.format;

import audio.SuspendTask;

public final class OffloadFlags {
    public boolean formatSupported;
    public boolean secondaryOffload;
    public boolean secondaryOffloadFlag;

    public OffloadFlags(boolean formatSupported, boolean secondaryOffload, boolean secondaryOffloadFlag) {
        this.formatSupported = formatSupported;
        this.secondaryOffload = secondaryOffload;
        this.secondaryOffloadFlag = secondaryOffloadFlag;
    }

    public SuspendTask build() {
        // Either secondary flag set without formatSupported is rejected, so build() never passes
        // on a secondary flag without the primary one.
        if (!this.formatSupported && (this.secondaryOffload || this.secondaryOffloadFlag)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new SuspendTask(this);
    }

    /**
     * True only when the format is supported and at least one secondary flag is set.
     */
    public boolean isOffloadSupported() {
        return this.formatSupported && (this.secondaryOffload || this.secondaryOffloadFlag);
    }

    /**
     * Leaves all three flags false, a combination build() accepts.
     */
    public OffloadFlags() {
    }
}
