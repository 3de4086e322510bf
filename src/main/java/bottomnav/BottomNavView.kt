package bottomnav

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The tab menu of a module's home screen. The hosts keep it off screen (their footer shows the
 * tabs) and drive the tabs through its menu; locked, it ignores item selection.
 */
class BottomNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BottomNavigationView(context, attrs) {

    private var locked = false

    fun setLocked(locked: Boolean) {
        this.locked = locked
        for (i in 0 until menu.size()) menu.getItem(i).isEnabled = !locked
    }

    /** Checks the item [itemId]; with [select] its tab is opened too. */
    fun setActive(itemId: Int, select: Boolean) {
        if (locked) return
        if (select) menu.performIdentifierAction(itemId, 0)
        menu.findItem(itemId)?.isChecked = true
    }
}
