/*
 * Joins NameCallback and DialogButtonListener, and makes onName do nothing by default.
 */
package ads.preload2

import dialog.DialogButtonListener
import dialog.NameCallback

interface NamedCallback : NameCallback, DialogButtonListener {
    override fun onName(name: String) {}
}
