package app.state;

/**
 * Base of the shared UI states that {@link SharedUiState#stateLiveData} holds.
 */
public abstract class GoProState {
}
