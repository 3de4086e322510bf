/*
 * Decodes a JSON array into CallScreenBase records with Gson and hands back a fresh list on each
 * call.
 */
package com.landetor.core.dynamic_features.callscreen.network.parser

import android.content.Context
import com.landetor.core.dynamic_features.callscreen.network.parser.dataclasses.CallScreenBase
import com.google.gson.Gson

class CallScreenParser(val context: Context) {

    fun parseData(json: String): ArrayList<CallScreenBase> {
        val dataList: ArrayList<CallScreenBase> = ArrayList()
        try {
            // Elements map by their SerializedName keys, and a top level that is not an array
            // throws here.
            val data = Gson().fromJson(json, Array<CallScreenBase>::class.java)
            dataList.addAll(data)
        } catch (e: Exception) {
            // Malformed or empty input yields an empty list
        }

        return dataList
    }
}
