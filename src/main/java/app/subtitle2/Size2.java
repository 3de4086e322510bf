/*
 * Immutable integer width and height pair, set once at construction.
 */
package app.subtitle2;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
