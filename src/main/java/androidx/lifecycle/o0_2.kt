package androidx.lifecycle

import viewmodel.CreationExtras

/** Factory that always creates an [r0_2], whatever model class is asked for. */
class o0_2 : A0_2 {
    override fun <T : w0_2> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Ignores modelClass; the unchecked cast fails unless T accepts r0_2.
        @Suppress("UNCHECKED_CAST")
        return r0_2() as T
    }
}
