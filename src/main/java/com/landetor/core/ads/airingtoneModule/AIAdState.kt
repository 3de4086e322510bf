/*
 * Load state of an ad: not loaded, loading, or loaded.
 */
package com.landetor.core.ads.airingtoneModule

import androidx.annotation.Keep

@Keep
enum class AIAdState {
    NotLoaded,
    Loading,
    Loaded
}
