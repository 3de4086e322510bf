/*
 * Holds a SharedPrefsManager and exposes one shared U_2 created once per class.
 */
package auth.prefs

import prefs.SharedPrefsManager
import androidx.lifecycle.U_2

class SharedPrefsHolder(@JvmField val sharedPrefsManager: SharedPrefsManager) {

    companion object {
        @JvmField
        val lifecycleHelper: U_2 = U_2()
    }
}
