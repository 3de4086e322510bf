/*
 * Wraps a single LongRange in an immutable holder.
 */
package app.model;

public final class ValueWrapper {

    public final LongRange value;

    public ValueWrapper(LongRange value) {
        this.value = value;
    }
}
