/*
 * Looks up a string resource named after the label in the current activity, and returns an empty
 * string when there is no activity or the name resolves to id 0.
 */
package app.common

import activity.ActivityHolder

class StringResolver(val activityHolder: ActivityHolder) {

    fun getLocalizedString(stringId: LabelResId): String {
        val resourceName = stringId.name
        val activity = activityHolder.currentActivity() ?: return ""
        val resId = activity.resources.getIdentifier(resourceName, "string", activity.packageName)

        return if (resId != 0) {
            activity.getString(resId)
        } else {
            ""
        }
    }
}
