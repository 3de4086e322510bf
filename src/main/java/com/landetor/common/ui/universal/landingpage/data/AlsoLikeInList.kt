/*
 * An empty singleton with no members; @Keep shields it from code shrinking.
 */
package com.landetor.common.ui.universal.landingpage.data

import androidx.annotation.Keep

@Keep
object AlsoLikeInList
