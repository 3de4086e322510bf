/*
 * Parses a JSON array string into a list of CallScreenBase records with Gson, inside a Hilt
 * singleton that holds the application context.
 */
package com.landetor.core.network.parser.callscreen

import android.content.Context
import com.landetor.core.network.parser.callscreen.dataclasses.CallScreenBase
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CallScreenParser @Inject constructor(
    @ApplicationContext
    val context: Context,
) {
    fun parseData(json: String): ArrayList<CallScreenBase> {
        val resultList = ArrayList<CallScreenBase>()
        try {
            val list = Gson().fromJson(json, Array<CallScreenBase>::class.java)
            // Gson returns null for empty input and throws on malformed JSON, which is swallowed
            // below, so callers get an empty list in both cases.
            if (list != null)
                resultList.addAll(list)
        } catch (ex: Exception) {
        }
        return resultList
    }
}
