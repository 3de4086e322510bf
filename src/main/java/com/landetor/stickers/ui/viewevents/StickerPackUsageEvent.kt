/*
 * Lists the outcomes a sticker pack screen reports: download-and-parse start, finish and error,
 * each with an activate flag, plus a sticker click and an already-added notice.
 */
package com.landetor.stickers.ui.viewevents

import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem

sealed class StickerPackUsageEvent {
    class DownloadAndParsingPackStarted (val activate: Boolean) : StickerPackUsageEvent()
    class DownloadAndParsingPackFinished(val activate: Boolean) : StickerPackUsageEvent()
    class DownloadAndParsingPackError(val activate: Boolean): StickerPackUsageEvent()
    class ListItemClicked(val stickerItem: StickerItem) : StickerPackUsageEvent()
    object PackAlreadyAdded : StickerPackUsageEvent()
}
