/*
 * Volley GET request that passes the response bytes to UtilsStickers.unPackStickerPackData for
 * pack id and delivers a Boolean. A successful unpack is cached with a soft expiry (online
 * duration, default 1 day) and a hard expiry (offline duration, default 10 days). Before softTtl
 * Volley serves the cache without the network. After that it serves the cache and refreshes it.
 * After ttl the entry is no longer used.
 */
package com.landetor.core.dynamic_features.stickers.network

import android.content.Context
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import java.io.ByteArrayInputStream

class StickersPackCacheRequest(
    url: String,
    val id: String,
    val ctx: Context,
    val listener: Response.Listener<Boolean>?,
    errorListener: Response.ErrorListener?,
    private val offlineCacheDuration: Long = offlineCacheDurationDefault,
    private val onlineCacheDuration: Long = onlineCacheDurationDefault
) : Request<Boolean>(Method.GET, url, errorListener) {

    override fun deliverResponse(response: Boolean?) {
        listener?.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<Boolean> {
        val now = System.currentTimeMillis()

        // Reuses the entry Volley attached when refreshing a cached response, otherwise starts a
        // new one.
        var cacheEntry = this.cacheEntry
        if (cacheEntry == null) cacheEntry = Cache.Entry()

        cacheEntry.data = response!!.data
        cacheEntry.responseHeaders = response.headers

        // With now = 0 and the defaults, ttl is 864,000,000 ms and softTtl is 86,400,000 ms.
        cacheEntry.ttl = now + offlineCacheDuration
        cacheEntry.softTtl = now + onlineCacheDuration

        var parsed = false
        try {
            parsed = UtilsStickers.unPackStickerPackData(ctx, id, ByteArrayInputStream(response.data))
        } catch (e: Exception) {
            //can't parse
        }

        // A failed unpack returns an error, so nothing is cached and the error listener fires.
        return if (parsed) Response.success(parsed, cacheEntry)
        else Response.error(VolleyError("VolleyError mine"))
    }

    companion object {
        val offlineCacheDurationDefault: Long = 10L * 24 * 3600 * 1000 // 10 days
        val onlineCacheDurationDefault: Long = 24L * 3600 * 1000 // 1 day
    }
}
