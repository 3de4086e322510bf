/*
 * Holds a ringtone with a nullable favorites record; both fields are var and can be reassigned
 * later.
 */
package com.landetor.core.dynamic_features.ringtones.database.relations

import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites

data class RingtoneFullData (
    var ringtone: Ringtone,
    var ringtoneFavorites: RingtoneFavorites?
)
