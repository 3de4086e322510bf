/*
 * Converts a JSON array string into an ArrayList of SleepMusicBase items by having Gson decode it
 * as an array and copying the elements over.
 */
package com.landetor.core.dynamic_features.sleepmusic.network.parser

import android.content.Context
import com.landetor.core.dynamic_features.sleepmusic.network.parser.dataclasses.SleepMusicBase
import com.google.gson.Gson

class SleepMusicParser(val context: Context) {

    fun parseData(json: String) : ArrayList<SleepMusicBase> {
        val list = ArrayList<SleepMusicBase>()
        try {
            val gson = Gson()
            val data = gson.fromJson(json, Array<SleepMusicBase>::class.java)
            list.addAll(data)
        } catch (e: Exception) {
            // Malformed JSON or any other failure while decoding yields an empty list instead of
            // an exception.
            return list
        }

        return list
    }

}
