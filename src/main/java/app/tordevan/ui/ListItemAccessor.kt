/*
 * Function object over a list's indices; items[index] still does the list's own bounds check.
 */
package app.tordevan.ui

class ListItemAccessor(
    private val items: List<Any?>,
    private val kind: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
