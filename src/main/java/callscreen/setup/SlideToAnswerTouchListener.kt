package callscreen.setup

import android.annotation.SuppressLint
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.View
import app.callscreen.CallScreenStorage
import com.landetor.animatedcallscreen.activities.CallActivity

/**
 * Slide-to-answer on the (bouncing) answer button: a swipe upwards over a third of the screen's
 * height answers the ringing call and closes the call screen; a shorter one does nothing.
 */
class SlideToAnswerTouchListener(private val activity: CallActivity) : View.OnTouchListener {

    private var startY = 0f

    @SuppressLint("ClickableViewAccessibility", "MissingPermission")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startY = event.rawY
            MotionEvent.ACTION_UP -> {
                val threshold = activity.resources.displayMetrics.heightPixels / 3f
                if (startY - event.rawY > threshold) {
                    try {
                        (activity.getSystemService(TelecomManager::class.java)).acceptRingingCall()
                    } catch (e: Exception) {
                        // without ANSWER_PHONE_CALLS the call is left to the system's own screen
                    }
                    CallScreenStorage.finishCallActivity()
                }
            }
        }
        return true
    }
}
