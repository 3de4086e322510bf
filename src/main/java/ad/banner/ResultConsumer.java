/*
 * Callback that receives a single result as an untyped Object.
 */
package ad.banner;

public interface ResultConsumer {
    void accept(Object obj);
}
