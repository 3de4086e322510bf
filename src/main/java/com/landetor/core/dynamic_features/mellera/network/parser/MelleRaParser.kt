/*
 * Turns a JSON array string into a list of MelleRaBase objects with Gson, returning an empty list
 * if parsing throws.
 */
package com.landetor.core.dynamic_features.mellera.network.parser

import android.content.Context
import com.landetor.core.dynamic_features.mellera.network.parser.dataclasses.MelleRaBase
import com.google.gson.Gson

class MelleRaParser(val context: Context){

    fun parseData(json:String) = ArrayList<MelleRaBase>().apply {
        try {
            // Each parsed element is added to the list, which is returned after the try block.
            addAll(Gson().fromJson(json, Array<MelleRaBase>::class.java))
        }catch (e:Exception){
            // Unparsable input yields an empty list
        }
    }
}
