package com.landetor.core.dynamic_features.wallpapers.network.parser

import android.content.Context
import com.landetor.core.dynamic_features.wallpapers.network.parser.data_classes.WallpapersBase
import com.google.gson.Gson

class WallpapersParser(val context: Context) {

    /**
     * Reads the decrypted catalogue, a JSON array of categories; malformed or empty input gives an
     * empty list.
     */
    fun parseData(json: String): ArrayList<WallpapersBase> {
        val data: ArrayList<WallpapersBase> = ArrayList()
        try {
            val temp = Gson().fromJson(json, Array<WallpapersBase>::class.java)
            data.addAll(temp)
        } catch (e: Exception) {
        }
        return data
    }

}
