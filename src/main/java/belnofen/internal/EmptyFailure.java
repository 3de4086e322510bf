/*
 * Checked exception created either with a null message or with an int argument.
 */
package belnofen.internal;

public final class EmptyFailure extends Exception {

    public EmptyFailure() {
        super((String) null);
    }

    public EmptyFailure(int code) {
    }
}
