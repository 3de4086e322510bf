/*
 * Turns a JSON array string into LiveWallpapersBase records with Gson, in a Hilt singleton holding
 * the application context, returning an empty list rather than throwing.
 */
package com.landetor.core.network.parser.livewallpaper

import android.content.Context
import com.landetor.core.network.parser.livewallpaper.dataclasses.LiveWallpapersBase
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveWallpaperParser @Inject constructor(
    @ApplicationContext val context: Context
) {

    fun parseLiveWallpapersData(json: String): ArrayList<LiveWallpapersBase> {
        val resultList = ArrayList<LiveWallpapersBase>()
        try {
            // Decoding straight into an array class needs no TypeToken, and each array element
            // becomes one LiveWallpapersBase.
            val list = Gson().fromJson<Array<LiveWallpapersBase>>(
                json,
                Array<LiveWallpapersBase>::class.java
            )
            // A null result, as for empty input, leaves the list empty, the same as when parsing
            // throws and the exception is ignored.
            if (list != null) resultList.addAll(list)
        } catch (ex: Exception) {
        }
        return resultList
    }
}
