/*
 * Runs each ObjectPool acquire and release under one private lock, so threads never interleave on
 * the count and array.
 */
package pool

class SynchronizedPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {

    private val lock = Any()

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
