/*
 * Wraps featuredCatIDS, a list of ID strings, and @Keep preserves its field name.
 */
package com.landetor.core.firebase.json.dataclasses

import androidx.annotation.Keep

@Keep
data class FeaturedCats(val featuredCatIDS: List<String>)
