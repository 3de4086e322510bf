/*
 * One mutable, untyped static list, shared by every caller.
 */
package app.registry;

import java.util.ArrayList;

public abstract class SharedRegistry {
    public static ArrayList items = new ArrayList();
}
