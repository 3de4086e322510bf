/*
 * Turns a JSON array string into a list of RingtonesBase objects with Gson, returning an empty
 * list instead of throwing when parsing fails.
 */
package com.landetor.core.dynamic_features.ringtones.network.parser

import android.content.Context
import com.landetor.core.dynamic_features.ringtones.network.parser.data_classes.RingtonesBase
import com.google.gson.Gson

class RingtonesParser(val context: Context) {

    fun parseData(json: String): ArrayList<RingtonesBase> {
        val data: ArrayList<RingtonesBase> = ArrayList()
        try {
            // Empty input makes fromJson return null, so addAll throws and the catch returns the
            // empty list.
            val temp = Gson().fromJson(json, Array<RingtonesBase>::class.java)
            data.addAll(temp)
        } catch (e: Exception) {
            // Malformed JSON yields an empty list.
        }
        return data
    }

}
