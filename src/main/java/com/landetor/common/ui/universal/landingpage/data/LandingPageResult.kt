/*
 * Pairs a success flag with an optional LandingPageRoot list, which is null by default.
 */
package com.landetor.common.ui.universal.landingpage.data

import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot

data class LandingPageResult(
    val successs: Boolean,
    val landingPageRootList: ArrayList<LandingPageRoot>? = null
)
