/*
 * Holds one unlocked category id, which starts as an empty string.
 */
package com.landetor.core.dynamic_features.callscreen.database.entity

class CallScreenUnlockedCategories(
    var unlockedCatId: String = ""
)
