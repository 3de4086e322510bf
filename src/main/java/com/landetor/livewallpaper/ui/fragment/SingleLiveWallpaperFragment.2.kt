package com.landetor.livewallpaper.ui.fragment

/**
 * Changing any of these values orphans data already stored under the old key.
 */
const val LAST_PAGER_INDEX = "LAST_PAGER_INDEX_LW"
const val LAST_CATEGORY_FOR_VIDEO_UNLOCK = "LAST_CATEGORY_FOR_VIDEO_UNLOCK_LW"
const val LAST_LW_SET_AS_INVOKE_TYPE = "LAST_LW_SET_AS_INVOKE_TYPE"
