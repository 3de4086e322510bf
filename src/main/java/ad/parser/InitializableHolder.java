/*
 * Adds a one-time initialization guard on top of ServiceHolderBase; construction and successful
 * initialization each increment a field of the shared config.
 */
package ad.parser;

import com.google.android.gms.measurement.internal.zzpf;

public abstract class InitializableHolder extends ServiceHolderBase {
    public boolean initialized;

    public InitializableHolder(zzpf config) {
        super(config);
        this.config.s++;
    }

    public abstract void onInitialize();

    public final void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    /**
     * onInitialize runs before the flag is set, so if it throws, initialized stays false and
     * initialize may be retried.
     */
    public final void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        onInitialize();
        config.t++;
        initialized = true;
    }

}
