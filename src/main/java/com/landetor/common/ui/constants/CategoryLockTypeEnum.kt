/*
 * Lock levels a category can have, each carrying an integer value.
 */
package com.landetor.common.ui.constants

import androidx.annotation.Keep

@Keep
enum class CategoryLockTypeEnum(val value: Int) {
    FREE(1),
    VIDEO_LOCK(2),
    PREMIUM(3);

    companion object {
    }
}
