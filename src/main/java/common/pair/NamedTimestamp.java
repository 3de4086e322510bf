/*
 * Pairs a name with a long timestamp, both set once at construction.
 */
package common.pair;

public final class NamedTimestamp {

    public final String name;

    public final long timestampMs;

    public NamedTimestamp(final String name, final long timestampMs) {
        this.name = name;
        this.timestampMs = timestampMs;
    }
}
