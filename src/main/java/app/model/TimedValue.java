/*
 * Pairs a payload with a long timestamp, both fixed once constructed.
 */
package app.model;

public final class TimedValue {

    public final UnlockClickListener payload;

    public final long timestamp;

    public TimedValue(long timestamp, UnlockClickListener payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
