/*
 * Screen kinds of the classical module, each carrying a numeric type and a span value.
 */
package com.landetor.classical_music.ui.fragment

import androidx.annotation.Keep

@Keep
public enum class FragmentType(public val type: Int, public val span: Int) {
    SONGS_LIST(0, 1),
    FAVORITES_LIST(1, 2),
    FULLSCREEN_PLAYER(2, 2);

    public companion object {
    }
}
