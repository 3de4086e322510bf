/*
 * Holds one static U_2, built with a null argument and shared everywhere.
 */
package app.evvator.ui2;

import androidx.lifecycle.U_2;
import androidx.lifecycle.w0_2;

public final class EvvaTorViewModelCompanion extends w0_2 {
    public static final U_2 factory = new U_2(null);
}
