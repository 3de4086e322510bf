/*
 * Keeps the given config for subclasses and passes one of its fields to the PlayerBase
 * constructor.
 */
package ad.parser;

import app.player.PlayerBase;

import com.google.android.gms.measurement.internal.zzpf;

public abstract class ServiceHolderBase extends PlayerBase {
    public final zzpf config;

    public ServiceHolderBase(zzpf config) {
        super(config.m);
        this.config = config;
    }
}
