/*
 * Holds response-wide settings under snake_case keys: no-fill URLs, a refresh interval in seconds,
 * a query id and raw extras.
 */
package app.ads.config2

import com.google.gson.o
import wg.c_2

data class ParentCommonConfig(
    @c_2("nofill_urls")
    val noFillUrls: List<String>,
    @c_2("refresh_interval")
    val refreshIntervalInSeconds: Long,
    @c_2("gws_query_id")
    val gwsQueryId: String,
    @c_2("response_info_extras")
    val responseInfoExtras: o
)
