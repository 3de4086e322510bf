/*
 * Creates one ValueHolder when the class loads, shared through a static field.
 */
package imageloader;

public abstract class HolderDefaults {

    public static final ValueHolder sharedHolder = new ValueHolder();

}
