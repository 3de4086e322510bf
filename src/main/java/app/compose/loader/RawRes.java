/*
 * A value-like marker for one fixed raw resource id: every instance equals every other, and
 * hashCode and toString both use that same id.
 */
package app.compose.loader;

public final class RawRes {
    public RawRes() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RawRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(2131951627);
    }

    @Override
    public final String toString() {
        return "RawRes(resId=2131951627)";
    }
}
