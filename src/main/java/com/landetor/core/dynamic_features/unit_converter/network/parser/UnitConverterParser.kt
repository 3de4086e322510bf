/*
 * Parses a JSON array string into an ArrayList of UnitConverterBase with Gson, returning null
 * instead of throwing when parsing fails.
 */
package com.landetor.core.dynamic_features.unit_converter.network.parser

import android.content.Context
import com.landetor.core.dynamic_features.unit_converter.network.parser.dataclasses.UnitConverterBase
import com.google.gson.Gson

class UnitConverterParser(val context: Context) {


    fun parseUnitConverterData(json: String): ArrayList<UnitConverterBase>? {
        val unitConverterBaseList = ArrayList<UnitConverterBase>()
        return try {
            val jsonList = Gson().fromJson(json, Array<UnitConverterBase>::class.java)
            unitConverterBaseList.addAll(jsonList)
            unitConverterBaseList
        } catch (e: Exception) {
            // Empty input lands here too, since Gson yields null and addAll then throws.
            null
        }
    }

}
