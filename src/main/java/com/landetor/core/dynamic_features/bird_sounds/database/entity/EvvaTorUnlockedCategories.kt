/*
 * Holds one category id as a mutable string, empty by default.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

class EvvaTorUnlockedCategories(
        var unlockedCatId: String = ""
)
