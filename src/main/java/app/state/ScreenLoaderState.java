package app.state;

/**
 * Base of the screen-loader states that {@link SharedUiState#messageLiveData} holds.
 */
public abstract class ScreenLoaderState {
}
