/*
 * Extends RequestSender with one getter returning an se.P_2 result.
 */
package belnofen.internal;

public interface ResultProvider extends RequestSender {
    se.P_2 getResult();
}
