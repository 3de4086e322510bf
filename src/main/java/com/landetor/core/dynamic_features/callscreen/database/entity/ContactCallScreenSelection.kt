/*
 * Links a contact id to a call screen id, with an active flag that starts true.
 */
package com.landetor.core.dynamic_features.callscreen.database.entity

class ContactCallScreenSelection(
    var contactId: String = "",
    var callScreenId: String = "",
    var isActive: Boolean = true
)
