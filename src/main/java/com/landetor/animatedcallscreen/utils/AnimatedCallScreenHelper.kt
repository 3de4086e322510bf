/*
 * Keeps a shared nullable number string, null until assigned, and an enum pairing each
 * screen-fragment source with a type code and a span.
 */
package com.landetor.animatedcallscreen.utils

import androidx.annotation.Keep

@Keep
class AnimatedCallScreenHelper {

    companion object {
        @JvmField
        var lastDetectedNumber: String?=null
    }

        @Keep
        enum class SingleCallScreenFragType(val type: Int, val span: Int) {
            FROM_CATEGORY(0, 1),
            FROM_FAVORITES(1, 2),
            FROM_SEARCH(2, 2);

            companion object {
                /**
                 * Held once because values() builds a new array on every call.
                 */
                @JvmField
                val VALUES = SingleCallScreenFragType.values()
            }
        }

    }
