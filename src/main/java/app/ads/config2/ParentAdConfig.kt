/*
 * Holds the settings for one ad response: the tracking URL lists for click, impression, fill and
 * video events, some flags, and raw nested parameter objects. Each property is tagged with a
 * snake_case key through c_2. Note that innerAdUnitId is stored under the key initial_ad_unit_id.
 */
package app.ads.config2

import android.os.Bundle
import com.google.gson.k_2
import com.google.gson.o
import wg.c_2

/**
 * Data class equality and hashCode cover every field, including the mutable rewardsBundles, so
 * reassigning it changes the hash of an instance already placed in a hash-based collection.
 */
data class ParentAdConfig(
    @c_2("initial_ad_unit_id")
    val innerAdUnitId: String,
    @c_2("ad_source_name")
    val adSourceName: String,
    @c_2("click_urls")
    val clickUrls: List<String>,
    @c_2("imp_urls")
    val impressionUrls: List<String>,
    @c_2("manual_tracking_urls")
    val manualTrackingUrls: List<String>,
    @c_2("fill_urls")
    val fillUrls: List<String>,
    @c_2("video_start_urls")
    val videoStartUrls: List<String>,
    @c_2("video_reward_urls")
    val videoRewardsUrls: List<String>,
    @c_2("video_complete_urls")
    val videoCompleteUrls: List<String>,
    @c_2("is_closable_area_disabled")
    val isClosableAreaDisabled: Boolean,
    @c_2("recursive_request_parameters")
    val recursiveRequestParameters: o,
    @c_2("is_analytics_logging_enabled")
    val isAnalyticsLoggingEnabled: Boolean,
    @c_2("rewards")
    var rewardsBundles: List<Bundle>?,
    @c_2("recursive_signal_collection")
    val recursiveSignalCollectionConfig: k_2?
)
