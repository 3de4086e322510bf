/*
 * Fetches a URL with GET and hands the raw bytes unchanged to the listener. Volley calls
 * parseNetworkResponse on a worker thread and deliverResponse afterwards on its delivery thread.
 */
package com.landetor.core.utils.webrequests

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Downloads a sound file as bytes, cached like StringCacheRequest. An empty body is an error.
 */
class RingtoneCacheRequest(
    url: String,
    private val listener: Response.Listener<ByteArray>,
    errorListener: Response.ErrorListener?
) : Request<ByteArray>(Method.GET, url, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> {
        val data = response.data
        // A null or zero-length body returns an error with no cache entry, so nothing is cached.
        // Any other body is cached through fixedCacheEntry.
        return if (data != null && data.isNotEmpty()) Response.success(data, fixedCacheEntry(response))
        else Response.error(VolleyError("empty sound file"))
    }

    override fun deliverResponse(response: ByteArray) {
        listener.onResponse(response)
    }
}
