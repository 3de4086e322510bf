/*
 * Stateless ScreenLoaderState value, used through its shared static INSTANCE.
 */
package app.state;

public final class ModeAlpha extends ScreenLoaderState {
    public static final ModeAlpha INSTANCE = new ModeAlpha();
}
