/*
 * Immutable snapshot of one set-as option's type and progress flags.
 */
package app.tordevan.ui

import com.landetor.core.download.SetAsType

data class SetAsObject(
    val setAsType: SetAsType,
    val isSetAsInProcess: Boolean,
    val isSetAsFinished: Boolean,
)
