package caltenor.ui;

import java.util.HashMap;

/**
 * Holds an initially empty lookup map.
 */
public abstract class EmptyCache {

    /**
     * Starts empty with zero capacity. It is a static map shared by all users.
     */
    public static final HashMap cache = new HashMap<>(0);
}
