/*
 * Parses a JSON array into LiveWallpapersBase objects with Gson and returns them as a mutable
 * list, or an empty list if parsing fails.
 */
package com.landetor.core.dynamic_features.live_wallpapers.network.parser

import android.content.Context
import com.landetor.core.dynamic_features.live_wallpapers.network.parser.dataclasses.LiveWallpapersBase
import com.google.gson.Gson

class LiveWallpaperParser(val context: Context) {

    fun parseLiveWallpapersData(json: String) : ArrayList<LiveWallpapersBase> {
        val list = ArrayList<LiveWallpapersBase>()
        // Any exception lands in the empty catch, including a null Gson result failing the
        // non-null declaration, so callers get an empty list.
        try {
            val content: Array<LiveWallpapersBase> =
                Gson().fromJson(
                    json,
                    Array<LiveWallpapersBase>::class.java
                )
            list.addAll(content)
        } catch (ex: java.lang.Exception) {

        }
        return list
    }
}
