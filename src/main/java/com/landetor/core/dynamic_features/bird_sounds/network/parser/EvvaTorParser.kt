/*
 * Parses a JSON array into EvvaTorBase items with Gson and saves the first item's internal_id in
 * the app's private SharedPreferences. returnSingleCategoryId reads that id back later. Any parse
 * failure yields an empty list instead of an exception.
 */
package com.landetor.core.dynamic_features.bird_sounds.network.parser

import android.content.Context

import com.landetor.core.dynamic_features.bird_sounds.network.parser.data_classes.EvvaTorBase
import com.google.gson.Gson

class EvvaTorParser(val context: Context) {

    fun parseData(json: String): ArrayList<EvvaTorBase> {

        val list = ArrayList<EvvaTorBase>()

        try {
            val generatedList: Array<EvvaTorBase> = Gson().fromJson(
                json,
                Array<EvvaTorBase>::class.java
            )

            //saving category id taken from the first item
            storeSingleCategoryId(context, generatedList[0].internal_id)

            list.addAll(generatedList)
        } catch (ignored: Exception) {
        }

        return list
    }

    companion object {
        val bsSingleCatIdPrefsKey = "bsSingleCatIdPrefsKey"

        fun returnSingleCategoryId(context: Context): String? {
            val sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // Gives the supplied default when storeSingleCategoryId has not run yet.
            return sharedPreferences.getString(bsSingleCatIdPrefsKey, "")
        }

        fun storeSingleCategoryId(context: Context, catId: String) {
            val sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // apply commits in the background, so a read right after returns the new value from
            // memory.
            sharedPreferences.edit().putString(bsSingleCatIdPrefsKey, catId).apply()
        }
    }
}
