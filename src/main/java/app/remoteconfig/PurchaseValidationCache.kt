package app.remoteconfig

import android.content.Context
import com.google.firebase.functions.FirebaseFunctions

// Keeps the stored purchases whose validation finished and drops the rest
class PurchaseValidationCache(
    private val context: Context
) {
    /**
     * Runs on construction. Entries still marked "inProcessOfValidating" are dropped and all other
     * entries are kept.
     */
    init {
        //get shared preferences
        val sharedPref = context.getSharedPreferences("PurchaseValidationPrefs", Context.MODE_PRIVATE)
        FirebaseFunctions.getInstance()

        //remove all not validated products from previous session
        val all = HashMap<String, String>()
        sharedPref.all.forEach {
            val purchaseToken = it.key
            // Every stored value must be a String, or this cast throws ClassCastException.
            val productId = it.value as String
            if(productId != "inProcessOfValidating")
                all[purchaseToken] = productId
        }

        // Clears and rewrites in one edit. apply() saves asynchronously, so the file may lag
        // briefly.
        with(sharedPref.edit()) {
            clear()
            all.forEach {
                putString(it.key, it.value)
            }
            apply()
        }
    }
}
