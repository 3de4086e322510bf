/*
 * Supplies a captured string on demand: kind 0 returns it as it is, and any other kind returns the
 * result of passing it to Y.d_2.J.
 */
package app.tordevan.ui;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {
    public final int kind;
    public final String value;

    public StringSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return Y.d_2.J(this.value);
        }
    }
}
