/*
 * Stateless GoProState value; SharedUiState's state LiveData starts with this INSTANCE.
 */
package app.state;

public final class StartedState extends GoProState {
    public static final StartedState INSTANCE = new StartedState();
}
