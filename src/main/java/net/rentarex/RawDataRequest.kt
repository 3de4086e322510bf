/*
 * GET request that passes the raw response bytes to the listener without parsing and caches every
 * non-empty response for ten days, counted as fresh for one day; a zero-length body becomes a
 * VolleyError.
 */
package net.rentarex

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

class RawDataRequest (url: String?, val listener: Response.Listener<Any>, errorListener: Response.ErrorListener?) :
    Request<Any>(Method.GET, url, errorListener) {
        /**
         * Volley calls this with the parsed result, and the listener receives the byte array typed
         * as Any.
         */
        override fun deliverResponse(response: Any?) {
            listener?.onResponse(response)
        }
        override fun parseNetworkResponse(response: NetworkResponse?): Response<Any> {
            var currentTime = System.currentTimeMillis()
            var cacheEntry = getCacheEntry()
            if (cacheEntry == null)
                cacheEntry = Cache.Entry()
            // The cached data is the same byte array that is delivered to the listener.
            cacheEntry.data = response!!.data
            cacheEntry.responseHeaders = response?.headers
            cacheEntry.ttl = currentTime + ttl
            cacheEntry.softTtl = currentTime + softTtl

            if (response?.data!!.size != 0) {
                return Response.success(response?.data, cacheEntry)
            } else return Response.error(VolleyError("VolleyError mine"))

        }

        private val softTtl = 1000 * 60 * 60 * 24L // 1 DAY
        private val ttl = softTtl * 10L // 10 DAYs

}
