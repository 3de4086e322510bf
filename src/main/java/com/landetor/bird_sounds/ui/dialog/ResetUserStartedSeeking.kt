/*
 * Clears the dialog's seeking flag after a 100 ms suspension.
 */
package com.landetor.bird_sounds.ui.dialog

import kotlinx.coroutines.delay

internal suspend fun resetUserStartedSeeking(
    dialog: FullScreenPlayerBS
) {
    // If the coroutine is cancelled during this delay, the flag stays set.
    delay(100L)
    dialog.userStartedSeeking = false
}
