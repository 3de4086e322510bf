package imageloader;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ValueHolder {

    /**
     * Must stay volatile, of type Object and named "a", or building the updater fails when the
     * class loads.
     */
    public volatile Object a;
    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        // The updater finds the field by its name "a"
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(
                ValueHolder.class, Object.class, "a"
        );
    }

}
