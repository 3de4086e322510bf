/*
 * Screen kinds, each with a type number and a span.
 */
package com.landetor.bird_sounds.ui.fragment

import androidx.annotation.Keep

@Keep
enum class FragmentType(val type: Int, val span: Int) {
    SONGS_LIST(0,1), FAVORITES_LIST(1,2),FULLSCREEN_PLAYER(2,2); companion object
}
