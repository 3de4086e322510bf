/*
 * Holds the current composition (config) and the last spec as snapshot states. It passes four
 * SpecDerivedValue objects over this holder, with selectors 0 to 3, to the same factory, and keeps
 * the results for selectors 0 and 3 as startPosition and endPosition. getValue returns config cast
 * to Composition.
 */
package app.compose.loader;

import Dk.L_2;
import Dk.u_2;

import Y.F_2;
import Y.S0_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.jobs.Composition;

public final class SliderSpecHolder implements S0_2 {

    public final ParcelableSnapshotMutableState config;
    public final u_2 mutex;
    public final ParcelableSnapshotMutableState lastSpec;
    public final F_2 endPosition;
    public final F_2 startPosition;


    public SliderSpecHolder() {
        this.mutex = L_2.c();
        this.config = Y.d_2.J(null);
        this.lastSpec = Y.d_2.J(null);
        Y.d_2.C(new SpecDerivedValue(this, 2));
        startPosition = Y.d_2.C(new SpecDerivedValue(this, 0));
        Y.d_2.C(new SpecDerivedValue(this, 1));
        this.endPosition = Y.d_2.C(new SpecDerivedValue(this, 3));
    }

    @Override
    public final Object getValue() {
        return (Composition) this.config.getValue();
    }
}
