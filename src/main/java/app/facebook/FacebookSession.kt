package app.facebook

import activity.ActivityHolder
import android.content.Context
import com.facebook.CallbackManager

/**
 * pendingLogin starts false and callbackManager stays null until assigned.
 */
class FacebookSession(val context: Context, val mainActivityHolder: ActivityHolder) {

    var pendingLogin:Boolean = false
    var callbackManager:CallbackManager? = null
}
