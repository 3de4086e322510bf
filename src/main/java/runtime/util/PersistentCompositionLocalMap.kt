/*
 * Map with h0 keys and V0_2 values built on c_2. EMPTY wraps n.e with size 0. Both f_3 and m
 * return a new MapCursor that points back at this map, so each call gets its own cursor.
 */
package runtime.util

import Y.V0_2
import Y.f0_2
import Y.h0
import b0.d_2
import d0.c_2
import d0.e_2
import d0.n

class PersistentCompositionLocalMap(node: n<h0<Any?>, V0_2<Any?>>, size: Int) :
    c_2<h0<Any?>, V0_2<Any?>>(node, size), f0_2 {


    companion object {
        val EMPTY = PersistentCompositionLocalMap(n.e as n<h0<Any?>, V0_2<Any?>>, 0)
    }


    override fun f_3(): e_2<h0<Any?>, V0_2<Any?>> =
        MapCursor(this).apply { this@apply.map = this@PersistentCompositionLocalMap }

    override fun m(): d_2<h0<Any?>, V0_2<Any?>> =
        MapCursor(this).apply { this@apply.map = this@PersistentCompositionLocalMap }
}
