package com.landetor.common.ui.universal.landingpage

import Dk.L_2
import Kk.d_2
import android.content.Context
import android.content.res.Resources
import app.common.ContentManager
import app.remoteconfig.AdConfigManager
import com.android.volley.toolbox.Volley
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowListMapper
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.utils.LastActiveModule
import com.google.gson.Gson
import jg.c_2
import kotlin.collections.w_2

class LandingPageDataProcessor(
    val context: Context,
    val utils: ContentManager,
    val remoteConfigHelper: AdConfigManager
) {
    private var requestQueue = Volley.newRequestQueue(context)

    var screenWidth = Resources.getSystem().displayMetrics.widthPixels

    /**
     * This method is handling the process of data safe storing and data storing finish callback notify
     **/
    fun fetchAndStoreData(dataProcessingFinished: ((ArrayList<LandingPageRoot>?) -> Unit)) {
        L_2.G(L_2.d(d_2.c), null, null, {
            var landingPageRoots = remoteConfigHelper.dataAsLandingPageRootCollection
            // The parsed roots are cached on remoteConfigHelper, so the config is parsed only on
            // the first call.
            if (landingPageRoots == null) {
                // Parse the remote config value, falling back to the default value
                val remoteConfig = c_2.b()
                val configKeys = remoteConfigHelper.configKeys
                val remoteValue = remoteConfig.d(configKeys.landingPageConfig.key)
                // A malformed remote value is ignored here so that the default below is used
                // instead.
                try {
                    landingPageRoots = Gson().fromJson(remoteValue, Array<LandingPageRoot>::class.java)
                } catch (e: Exception) {
                }
                if (landingPageRoots == null) {
                    landingPageRoots = Gson().fromJson(
                        configKeys.landingPageConfig.defaultValue.toString(),
                        Array<LandingPageRoot>::class.java
                    )
                }
                remoteConfigHelper.dataAsLandingPageRootCollection = landingPageRoots
            }
            val retrievedConfigCollection = w_2.T(landingPageRoots!!) as ArrayList<LandingPageRoot>
            // An empty collection is reported to the callback as null, so callers only check for
            // null.
            if (!retrievedConfigCollection.isEmpty()) {
                dataProcessingFinished.invoke(retrievedConfigCollection)
            } else {
                dataProcessingFinished.invoke(null)
            }
        }, 3)
    }

    data class AlsoLikeCollection (val row1: HorizontalRowDataItem?, val row2: HorizontalRowDataItem?)
    suspend fun returnAlsoLikeCollection(listOfLandingPageRowItems: ArrayList<LandingPageRoot>): AlsoLikeCollection? {
        val horizontalRowsCollection = ArrayList<HorizontalRowDataItem>()

        // Add set of default rows from mapper
        val horizontalRowFactory = HorizontalRowListMapper(context, utils)
        horizontalRowsCollection.addAll(horizontalRowFactory.map(listOfLandingPageRowItems))

        /**
         * The row matching the last active module is hidden; any other module hides WALLPAPERS.
         */
        val rowTypeToHide: HORIZONTAL_ROW_TYPE = when (utils.lastActiveModule) {
            LastActiveModule.RINGTONES -> HORIZONTAL_ROW_TYPE.RINGTONES
            LastActiveModule.WALLPAPERS -> HORIZONTAL_ROW_TYPE.WALLPAPERS
            LastActiveModule.CALL_SCREENS -> HORIZONTAL_ROW_TYPE.CALL_SCREENS
            LastActiveModule.CLASSICAL_MUSIC -> HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC
            LastActiveModule.SLEEP_MUSIC -> HORIZONTAL_ROW_TYPE.SLEEP_MUSIC
            else -> HORIZONTAL_ROW_TYPE.WALLPAPERS
        }

        /**
         * removeIf drops every row of that type, not just the first.
         */
        horizontalRowsCollection.removeIf {
            it.rowType == rowTypeToHide
        }

        /**
         * Only the first two rows left after filtering are kept, and each is null when too few
         * remain. For example, rows [RINGTONES, WALLPAPERS, SLEEP_MUSIC] with RINGTONES last
         * active give row1 WALLPAPERS and row2 SLEEP_MUSIC.
         */
        val row1 = if (horizontalRowsCollection.size > 0) horizontalRowsCollection[0] else null
        val row2 = if (horizontalRowsCollection.size > 1) horizontalRowsCollection[1] else null

        return AlsoLikeCollection(row1, row2)
    }


}
