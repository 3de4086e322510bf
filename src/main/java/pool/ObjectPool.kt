/*
 * A fixed-capacity LIFO stack of instances. release pushes an instance unless the stack is full,
 * and acquire pops the newest one or returns null. There is no locking.
 */
package pool

open class ObjectPool(maxPoolSize: Int) : PoolSource {
    var count: Int = 0
        private set

    private val elements: Array<Any?>

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.elements = arrayOfNulls(maxPoolSize)
    }

    override fun release(instance: Any): Boolean {

        for (i in 0 until count) {
            // The identity scan costs O(count) per release and throws IllegalStateException on a
            // double release.
            check(elements[i] !== instance) { "Already in the pool!" }
        }

        if (count < elements.size) {
            elements[count] = instance
            ++count
            return true
        }
        return false
    }

    override fun acquire(): Any? =
        if (count > 0) {
            --count

            elements[count].also {
                // Clearing the slot stops the pool from keeping a reference to an instance it has
                // handed out.
                elements[count] = null
            }
        } else null
}
