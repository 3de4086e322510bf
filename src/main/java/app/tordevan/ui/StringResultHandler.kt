package app.tordevan.ui

import android.util.Log

/**
 * Forwards a string result; tag 1 also logs a failed reset-password e-mail.
 */
class StringResultHandler(
    val onResult: (String) -> Unit,
    val tag: Int,
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Every tag forwards the value unchanged. Tag 1 only logs the value as an error before
        // forwarding it.
        when (tag) {
            0 -> onResult(value)
            1 -> {
                Log.e("test_flow", "Reset password email failed: $value")
                onResult(value)
            }
            else -> onResult(value)
        }
    }
}
