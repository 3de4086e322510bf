/*
 * Lists the wallpaper, native ad and error kinds, each with a type number and a span; valueOf(Int)
 * looks up by type.
 */
package com.landetor.livewallpaper.ui.adapter

import androidx.annotation.Keep

@Keep
enum class ViewPagerAdapterView(val type: Int, val span: Int) {
    WALLPAPER(0, 0),
    NATIVE_AD(1234579, 1),
    ERROR(2, 2);

    companion object {
        fun valueOf(type: Int): ViewPagerAdapterView? = values().first { it.type == type }
    }
}
