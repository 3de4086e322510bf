/*
 * Reads the landing page configuration on a background coroutine and hands it to a callback, and
 * separately picks up to two suggested horizontal rows from such a configuration.
 * fetchAndStoreData yields the LandingPageRoot list that returnAlsoLikeCollection takes, but the
 * caller must pass it between them. Row picking hides whichever row type matches the last active
 * module.
 */
package com.landetor.common.ui.universal.landingpage

import android.content.Context
import android.content.res.Resources
import com.android.volley.toolbox.Volley
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowListMapper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LandingPageDataProcessor(
    val context: Context,
    val utils: Utils,
    val remoteConfigHelper: RemoteConfigHelper
) {
    private val requestQueue by lazy { Volley.newRequestQueue(context) }

    /**
     * Read once when the processor is built, from the system display metrics.
     */
    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * This method is handling the process of data safe storing and data storing finish callback notify
     **/
    fun fetchAndStoreData(dataProcessingFinished: ((ArrayList<LandingPageRoot>?) -> Unit)) {
        // The callback runs on an IO dispatcher thread, so any UI work inside it must switch
        // threads first.
        CoroutineScope(Dispatchers.IO).launch {
            // RemoteConfigHelper parses the landing page config once, falling back to the default
            // value when the remote one is missing or malformed.
            val landingPageRoots = remoteConfigHelper.getLandingPageContent()
            val retrievedConfigCollection = ArrayList(landingPageRoots.toList())
            // An empty configuration is reported as null rather than an empty list.
            if (!retrievedConfigCollection.isEmpty()) {
                dataProcessingFinished.invoke(retrievedConfigCollection)
            } else {
                dataProcessingFinished.invoke(null)
            }
        }
    }

    /**
     * Holds the first two rows left after filtering; either can be null.
     */
    data class AlsoLikeCollection (val row1: HorizontalRowDataItem?, val row2: HorizontalRowDataItem?)
    suspend fun returnAlsoLikeCollection(listOfLandingPageRowItems: ArrayList<LandingPageRoot>): AlsoLikeCollection? {
        val horizontalRowsCollection = ArrayList<HorizontalRowDataItem>()

        // Add set of default rows from mapper
        val horizontalRowFactory = HorizontalRowListMapper(context, utils)
        horizontalRowsCollection.addAll(horizontalRowFactory.map(listOfLandingPageRowItems))

        /**
         * A module not listed here falls back to hiding WALLPAPERS.
         */
        val rowTypeToHide: HORIZONTAL_ROW_TYPE = when (utils.returnLastActiveModule()) {
            LastActiveModule.RINGTONES -> HORIZONTAL_ROW_TYPE.RINGTONES
            LastActiveModule.WALLPAPERS -> HORIZONTAL_ROW_TYPE.WALLPAPERS
            LastActiveModule.CALL_SCREENS -> HORIZONTAL_ROW_TYPE.CALL_SCREENS
            LastActiveModule.CLASSICAL_MUSIC -> HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC
            LastActiveModule.SLEEP_MUSIC -> HORIZONTAL_ROW_TYPE.SLEEP_MUSIC
            else -> HORIZONTAL_ROW_TYPE.WALLPAPERS
        }

        /**
         * Removes every row of the hidden type. For example, with RINGTONES last active and mapped
         * rows RINGTONES, WALLPAPERS, SLEEP_MUSIC, this leaves WALLPAPERS and SLEEP_MUSIC as row1
         * and row2.
         */
        horizontalRowsCollection.removeIf {
            it.rowType == rowTypeToHide
        }

        val row1 = if (horizontalRowsCollection.size > 0) horizontalRowsCollection[0] else null
        val row2 = if (horizontalRowsCollection.size > 1) horizontalRowsCollection[1] else null

        /**
         * The shown code always returns a non-null collection, even when both rows are null.
         */
        return AlsoLikeCollection(row1, row2)
    }


}
