/*
 * Throws ClassCastException for any non-null value and returns normally only for null.
 */
package imageloader;

public abstract class CastUtils {

    public static void throwIfNotNull(Object value) {
        if (value != null)  throw new ClassCastException();
    }

}
