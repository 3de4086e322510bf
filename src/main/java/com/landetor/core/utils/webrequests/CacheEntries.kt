package com.landetor.core.utils.webrequests

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser

private const val SOFT_TTL_MS = 24L * 3600 * 1000 // 1 day
private const val TTL_MS = 10 * SOFT_TTL_MS // 10 days

// A cache entry for the response that ignores the server's cache headers: fresh for a day, kept
// for ten.
internal fun fixedCacheEntry(response: NetworkResponse): Cache.Entry {
    val now = System.currentTimeMillis()
    val entry = HttpHeaderParser.parseCacheHeaders(response) ?: Cache.Entry()
    entry.data = response.data
    entry.responseHeaders = response.headers
    entry.softTtl = now + SOFT_TTL_MS
    entry.ttl = now + TTL_MS
    return entry
}
