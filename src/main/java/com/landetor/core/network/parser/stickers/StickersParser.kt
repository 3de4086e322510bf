/*
 * Turns the response text into a list of StickersBase with Gson and logs how many were read. Any
 * exception while parsing is logged and yields an empty list, so callers cannot tell malformed
 * input from an empty array.
 */
package com.landetor.core.network.parser.stickers

import android.content.Context
import android.util.Log
import com.landetor.core.network.parser.stickers.dataclasses.StickersBase
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StickersParser @Inject constructor(
    @ApplicationContext val context: Context,
) {

    fun parseStickersData(json: String): ArrayList<StickersBase> {
        val resultList = ArrayList<StickersBase>()
        try {
            val stickersData: Array<StickersBase> = Gson().fromJson(json, Array<StickersBase>::class.java)
            resultList.addAll(stickersData)
            Log.i("test_stickers", "list size "+stickersData.size)
        } catch (e: Exception) {
            Log.e("test_stickers", "error parisng " + e.message)

        }
        return resultList
    }

}
