package app.interstitial

import android.app.Activity
import com.landetor.classes.MainActivity

/*
**
** Holds the main activity after checking the given context.
**
*/
class ActivityHolder(context: Activity) {
    val mainActivity: MainActivity

    /**
     * Throws unless context is a MainActivity, so mainActivity is always set after construction.
     */
    init {
        if (context is MainActivity) {
            mainActivity = context
        } else {
            throw Exception("provided context was not desired activity ")
        }
    }
}
