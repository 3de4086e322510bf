package com.landetor.core.dynamic_features.stickers.network

import android.content.Context
import com.landetor.core.dynamic_features.stickers.network.dataclasses.StickersBase
import com.google.gson.Gson

class StickersParser(val context: Context) {

    // Parses the data into StickersBase objects
    fun parseStickersData(json: String): ArrayList<StickersBase> {
        val stickersBaseData = arrayListOf<StickersBase>()
        // Malformed JSON, or an empty document that Gson turns into null, ends here and yields an
        // empty list, which callers treat as failure.
        try {
            val gson = Gson()
            val stickersDataBase: Array<StickersBase> = gson.fromJson(json, Array<StickersBase>::class.java)
            stickersBaseData.addAll(stickersDataBase)
        } catch (e: Exception) {
            // Return empty list in case of parsing failure
        }
        return stickersBaseData
    }
}
