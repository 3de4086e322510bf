package app.image.request;

/**
 * Stands in for missing request data.
 */
public final class NullRequestData {

    public static final NullRequestData INSTANCE = new NullRequestData();

    /**
     * Returns the same fixed text for the single INSTANCE that build uses for null data.
     */
    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
