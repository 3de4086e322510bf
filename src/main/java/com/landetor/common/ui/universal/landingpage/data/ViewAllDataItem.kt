/*
 * Pairs a label string with a HORIZONTAL_ROW_TYPE; equality compares both.
 */
package com.landetor.common.ui.universal.landingpage.data

data class ViewAllDataItem(
    val label: String,
    val rowType: HORIZONTAL_ROW_TYPE
)
