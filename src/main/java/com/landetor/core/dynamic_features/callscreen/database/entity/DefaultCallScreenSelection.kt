/*
 * Holds one call screen id and an active flag that starts true.
 */
package com.landetor.core.dynamic_features.callscreen.database.entity

class DefaultCallScreenSelection(
    var callScreenID: String = "",
    var isActive: Boolean = true
)
