/*
 * Holds one splice component's tag and its UTC splice time, both fixed at construction.
 */
package app.parcel;

public final class SpliceComponent {

    public final int componentTag;

    public final long utcSpliceTime;

    public SpliceComponent(int componentTag, long utcSpliceTime) {
        this.componentTag = componentTag;
        this.utcSpliceTime = utcSpliceTime;
    }
}
