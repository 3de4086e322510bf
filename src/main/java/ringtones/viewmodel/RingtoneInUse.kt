/*
 * Mutable holder for a ringtone's full data and its download and set flags, all null or false by
 * default.
 */
package ringtones.viewmodel

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

data class RingtoneInUse(
    var ringtoneFullData: RingtoneItem? = null,
    var isDownloadInProgress: Boolean = false,
    var isSet: Boolean = false,
)
