package com.landetor.common.ui.base

/**
 * Marker for the sealed view-state classes that screens expose.
 */
interface BaseViewState
