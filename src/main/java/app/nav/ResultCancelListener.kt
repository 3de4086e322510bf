/*
 * Activity result callback that tells the host fragment about cancellation. Result code 0 is
 * Activity.RESULT_CANCELED, and other codes are ignored.
 */
package app.nav

import androidx.activity.result.ActivityResult
import result.ActivityResultCallback

class ResultCancelListener(private val host: DynamicNavFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 0) {
            host.onResultCancelled()
        }
    }
}
