/*
 * Navigation destination that also keeps a fragment class name read from its XML attributes.
 * onInflate fills fragmentName from index 0 of the DynamicNavFragment.DynamicFragmentNavigator
 * styleable. equals and hashCode fold that name into the parent's identity, so destinations that
 * differ only in name are not equal.
 */
package app.navigation

import android.content.Context
import android.util.AttributeSet
import app.fragmentnav.NavigatorDestination
import app.navcore.RouteNavigator

class InstallableFragmentDestination(navigator: RouteNavigator) :
    NavigatorDestination(navigator) {

    var fragmentName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is InstallableFragmentDestination) {
            return false
        }
        return super.equals(other) && fragmentName == other.fragmentName
    }

    override fun hashCode(): Int {
        val result = super.hashCode()
        // Example: a parent hash of 7 with a null name gives 31 * 7 + 0 = 217.
        return 31 * result + (fragmentName?.hashCode() ?: 0)
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)

        val styleable = DynamicNavFragment.DynamicFragmentNavigator
        val array = context.obtainStyledAttributes(attrs, styleable, 0, 0)
        fragmentName = array.getString(0)
        array.recycle()
    }
}
