/*
 * Two constants naming kinds of utility, kept intact by @Keep during shrinking.
 */
package com.landetor.common.ui.universal.landingpage.data

import androidx.annotation.Keep

@Keep
enum class LANDING_PAGE_OTHER_UTILS_TYPE {
    STICKERS,
    UNIT_CONVERTER,
}
