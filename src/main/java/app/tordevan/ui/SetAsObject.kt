package app.tordevan.ui

import app.ringtone.SetAsType

/**
 * SetAsOption shows the spinner whenever isSetAsInProcess is set, even when isSetAsFinished is
 * also set.
 */
data class SetAsObject(
    val setAsType: SetAsType,
    val isSetAsInProcess: Boolean,
    val isSetAsFinished: Boolean,
)
