/*
 * Holds a context and a MainActivityHolder, plus a pendingLogin flag that starts false and a
 * nullable Facebook CallbackManager.
 */
package app.facebook

import com.landetor.core.ui.MainActivityHolder
import android.content.Context
import com.facebook.CallbackManager

class FacebookSession(val context: Context, val mainActivityHolder: MainActivityHolder) {

    var pendingLogin:Boolean = false
    var callbackManager:CallbackManager? = null
}
