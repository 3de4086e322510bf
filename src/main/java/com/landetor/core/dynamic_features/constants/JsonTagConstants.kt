/*
 * Holds the string key names read from category and content records, grouped by kind: categories,
 * wallpapers, ringtones and one live wallpaper video key. Several constants share a value, so
 * using one in place of its twin reads the same key.
 */
package com.landetor.core.dynamic_features.constants

internal object JsonTagConstants {
    internal const val CATEGORIES_TAG = "categories"
    internal const val ADDITIONAL_FIELDS = "additional_fields"
    internal const val CATEGORIES_ID_TAG = "internal_id"
    internal const val CATEGORIES_NAME_TAG = "catname"
    internal const val CATEGORIES_NUMBER_OF_WP_TAG = "number_of_items"
    /**
     * Same value as CATEGORIES_NUMBER_OF_WP_TAG, so wallpaper and ringtone counts come from one
     * key.
     */
    internal const val CATEGORIES_NUMBER_OF_RT_TAG = "number_of_items"
    internal const val CATEGORIES_ORDER = "order"
    internal const val CATEGORIES_LOCK_TYPE_TAG = "lock_type_id"
    internal const val CATEGORIES_CATEGORY_COLOR = "primary_color"
    internal const val CATEGORIES_IMAGE_URL_TAG = "image_url"

    internal const val WALLPAPERS_TAG = "contents"
    internal const val WALLPAPERS_ID_TAG = "internal_id"
    internal const val WALLPAPERS_NAME_TAG = "name"
    internal const val WALLPAPERS_AUTHOR_TAG = "author"
    internal const val WALLPAPERS_AUTHOR_URL_TAG = "author_url"
    internal const val WALLPAPERS_LICENCE_TAG = "licence"
    internal const val WALLPAPERS_LICENCE_URL_TAG = "licence_url"
    internal const val WALLPAPERS_IMAGE_TAG = "image_url"
    internal const val WALLPAPERS_DURATION_TAG = "duration"

    /**
     * Equals WALLPAPERS_TAG, and the other ringtone keys repeat the wallpaper ones apart from
     * RINGTONES_URL_TAG.
     */
    internal const val RINGTONES_TAG = "contents"
    internal const val RINGTONES_ID_TAG = "internal_id"
    internal const val RINGTONES_NAME_TAG = "name"
    internal const val RINGTONES_AUTHOR_TAG = "author"
    internal const val RINGTONES_AUTHOR_URL_TAG = "author_url"
    internal const val RINGTONES_LICENCE_TAG = "licence"
    internal const val RINGTONES_LICENCE_URL_TAG = "licence_url"
    internal const val RINGTONES_IMAGE_TAG = "image_url"
    internal const val RINGTONES_DURATION_TAG = "duration"
    internal const val RINGTONES_URL_TAG = "ringtone_url"

    /**
     * Sole live wallpaper key here; no other constant in this object shares its value.
     */
    internal const val LIVE_WALLPAPERS_VIDEO_URL_TAG = "video_url"
}
