/*
 * Holds one scheduled splice event and never changes it after construction. It is built either
 * from fields decoded out of an SCTE 35 splice schedule command or from an Android Parcel. Both
 * constructors wrap the component list in an unmodifiable view, so callers cannot add or remove
 * components through this object.
 */
package app.parcel;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Defines an upcoming splice event.
 */
public final class SpliceScheduleEvent {

    public final long spliceEventId;

    public final boolean spliceEventCancelIndicator;

    public final boolean outOfNetwork;

    public final boolean programSplice;

    public final List<SpliceComponent> components;

    public final long utcSpliceTime;

    public final boolean autoReturn;

    public final long breakDuration;

    public final int uniqueProgramId;

    public final int availNum;

    public final int availsExpected;

    public SpliceScheduleEvent(
            long spliceEventId,
            boolean spliceEventCancelIndicator,
            boolean outOfNetworkIndicator,
            boolean programSpliceFlag,
            ArrayList<SpliceComponent> components,
            long utcSpliceTime,
            boolean autoReturn,
            long breakDuration,
            int uniqueProgramId,
            int availNum,
            int availsExpected) {
        this.spliceEventId = spliceEventId;
        this.spliceEventCancelIndicator = spliceEventCancelIndicator;
        this.outOfNetwork = outOfNetworkIndicator;
        this.programSplice = programSpliceFlag;
        // unmodifiableList wraps the list rather than copying it, so any later change the caller
        // makes to the passed list shows through.
        this.components = Collections.unmodifiableList(components);
        this.utcSpliceTime = utcSpliceTime;
        this.autoReturn = autoReturn;
        this.breakDuration = breakDuration;
        this.uniqueProgramId = uniqueProgramId;
        this.availNum = availNum;
        this.availsExpected = availsExpected;
    }

    /**
     * Fields are read in a fixed order, so the parcel must hold them in exactly this sequence: the
     * id, three flag bytes, the component count and its pairs, the time, a flag byte, the duration
     * and three ints.
     */
    public SpliceScheduleEvent(Parcel parcel) {
        spliceEventId = parcel.readLong();
        // A flag is true only for a byte of exactly 1; any other value reads as false.
        spliceEventCancelIndicator = parcel.readByte() == 1;
        outOfNetwork = parcel.readByte() == 1;
        programSplice = parcel.readByte() == 1;
        // A count of zero yields an empty list, and a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        int componentsSize = parcel.readInt();
        ArrayList<SpliceComponent> components = new ArrayList<>(componentsSize);
        for (int i = 0; i < componentsSize; i++) {
            int componentTag = parcel.readInt();
            long componentUtcSpliceTime = parcel.readLong();
            SpliceComponent spliceComponent = new SpliceComponent(componentTag, componentUtcSpliceTime);
            components.add(spliceComponent);
        }
        this.components = Collections.unmodifiableList(components);
        utcSpliceTime = parcel.readLong();
        autoReturn = parcel.readByte() == 1;
        breakDuration = parcel.readLong();
        uniqueProgramId = parcel.readInt();
        availNum = parcel.readInt();
        availsExpected = parcel.readInt();
    }

}
