/*
 * Maps each landing page entry to one horizontal row, in input order, so an empty list gives an
 * empty list of rows.
 */
package com.landetor.common.ui.universal.landingpage.mapper

import com.landetor.core.mapper.Mapper
import android.content.Context
import com.landetor.core.utils.Utils
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot

class HorizontalRowListMapper(
    val context: Context,
    val utils: Utils
) : Mapper<List<LandingPageRoot>, List<HorizontalRowDataItem>> {
    override suspend fun map(from: List<LandingPageRoot>): List<HorizontalRowDataItem> {

        return from.map {

            // Each entry gets a new item mapper with the same context and utils. Entries are
            // mapped one after another, so an exception on any entry fails the whole list.
            HorizontalRowItemMapper(context, utils).map(it)

        }

    }
}
