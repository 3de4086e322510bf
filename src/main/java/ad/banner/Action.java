/*
 * A single no-argument callback that runs an action when invoked.
 */
package ad.banner;

public interface Action {
    void execute();
}
