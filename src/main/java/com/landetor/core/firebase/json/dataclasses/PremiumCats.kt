/*
 * Wraps premiumCatIDS, a list of ID strings, and @Keep preserves its field name.
 */
package com.landetor.core.firebase.json.dataclasses

import androidx.annotation.Keep

@Keep
data class PremiumCats(val premiumCatIDS: List<String>)
