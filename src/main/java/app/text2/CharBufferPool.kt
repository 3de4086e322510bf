/*
 * Each borrow returns a new 2048-char array; recycle and close keep nothing.
 */
package app.text2

import pool.ObjectPool

class CharBufferPool : ObjectPool {
    override fun borrow(): Any {
        return CharArray(2048)
    }

    override fun recycle(instance: Any) {
    }

    override fun close() {
    }
}
