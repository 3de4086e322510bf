/*
 * Holds a kind tag and two untyped slots whose meaning depends on how the object is built: either
 * a scheduled runnable with its future, which are cancelled together, or two cached permission
 * results. Each permission check fills its slot on the first call and returns the stored value
 * afterwards. getInstance shares one object of kind 0 with both slots empty, so its checks start
 * uncomputed.
 */
package app.dispatch5

import android.Manifest
import android.content.Context
import checks.Checks
import scheduling.ScheduledRunnable

class TaskRouter {
    /**
     * Kind 17 marks the runnable and future pairing that cancel2 casts its slots to. The future is
     * null-checked before it is stored.
     */
    constructor(primary: ScheduledRunnable, secondary: java.util.concurrent.ScheduledFuture<*>) {
        this.kind = 17
        this.primary = primary
        Checks.checkNotNull(secondary, "future")
        this.secondary = secondary
    }

    // The flag only tells this overload apart from the (kind, a, b) one; the arguments are stored swapped.
    constructor(p1: Any?, p2: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.primary = p2
        this.secondary = p1
    }

    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    constructor(kind: Int, a: Any?, b: Any?) {
        this.kind = kind
        this.primary = a
        this.secondary = b
    }

    companion object {
        var instance: TaskRouter? = null

        /**
         * Synchronized so that concurrent first calls create only one shared instance.
         */
        @Synchronized
        fun getInstance(): TaskRouter {
            if (instance == null) {
                instance = TaskRouter(0, null, null)
            }
            return instance!!
        }
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // A null slot means the permission has not been checked yet. A result of 0
        // (PERMISSION_GRANTED) is stored as true. If the slot holds a non-Boolean value, the cast
        // throws ClassCastException.
        if (primary as Boolean? == null) {
            val perm = Manifest.permission.WAKE_LOCK
            primary = context.checkCallingOrSelfPermission(perm) == 0
        }
        // The message is logged on every call while the permission is missing, but only when the
        // tag allows debug level (3).
        if (!(primary as Boolean) && android.util.Log.isLoggable("FirebaseInstanceId", 3)) {
            val sb = StringBuilder()
            sb.append("Missing Permission: ")
            sb.append(Manifest.permission.WAKE_LOCK)
            sb.append(" this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
            android.util.Log.d("FirebaseInstanceId", sb.toString())
        }
        return primary as Boolean
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        // Uses the same pattern as hasWakeLockPermission, but caches its result in the secondary
        // slot.
        if (secondary as Boolean? == null) {
            val perm = Manifest.permission.ACCESS_NETWORK_STATE
            secondary = context.checkCallingOrSelfPermission(perm) == 0
        }
        if (!(secondary as Boolean) && android.util.Log.isLoggable("FirebaseInstanceId", 3)) {
            val sb = StringBuilder()
            sb.append("Missing Permission: ")
            sb.append(Manifest.permission.ACCESS_NETWORK_STATE)
            sb.append(" this should normally be included by the manifest merger, but may needed to be manually added to your manifest")
            android.util.Log.d("FirebaseInstanceId", sb.toString())
        }
        return secondary as Boolean
    }

    /**
     * Marks the runnable cancelled, then cancels the future without interrupting, so a run already
     * in progress finishes.
     */
    fun cancel2() {
        (primary as ScheduledRunnable).cancelled = true
        (secondary as java.util.concurrent.ScheduledFuture<*>).cancel(false)
    }
}
