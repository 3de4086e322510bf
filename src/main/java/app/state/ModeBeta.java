/*
 * Stateless ScreenLoaderState value, used through its shared static INSTANCE.
 */
package app.state;

public final class ModeBeta extends ScreenLoaderState {
    public static final ModeBeta INSTANCE = new ModeBeta();
}
