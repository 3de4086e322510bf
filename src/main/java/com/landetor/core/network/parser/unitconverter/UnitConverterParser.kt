/*
 * Parses a JSON array of unit categories into a mutable list of UnitConverterBase with Gson, as a
 * Hilt singleton.
 */
package com.landetor.core.network.parser.unitconverter

import android.content.Context
import com.landetor.core.network.parser.unitconverter.dataclasses.UnitConverterBase
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnitConverterParser @Inject constructor(@ApplicationContext val context: Context) {
    fun parseUnitConverterData(json: String): ArrayList<UnitConverterBase>? {
        // Any exception while parsing or copying is caught, so malformed input yields null, never
        // a partial list.
        return try {
            val list = Gson().fromJson(json, Array<UnitConverterBase>::class.java)
            arrayListOf<UnitConverterBase>().apply {
                addAll(list)
            }
        } catch (e: Exception) {
            null
        }
    }
}
