/*
 * Wraps reorderCatIDS, a list of ID strings, in a data class that @Keep preserves.
 */
package com.landetor.core.firebase.json.dataclasses

import androidx.annotation.Keep

@Keep
data class ReorderedCats(val reorderCatIDS: List<String>)
