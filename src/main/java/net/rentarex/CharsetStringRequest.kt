/*
 * GET request that decodes the body with the charset named in the response headers and caches
 * every non-empty result for ten days, counted as fresh for one day; an empty decoded body becomes
 * a VolleyError.
 */
package net.rentarex

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.nio.charset.Charset
import kotlin.text.Charsets

class CharsetStringRequest(url: String?, listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?) :
        StringRequest(Method.GET, url, listener, errorListener) {
        override fun parseNetworkResponse(response: NetworkResponse?): Response<String?> {
            var responseStr: String;
            try {
                // Volley's parser returns ISO-8859-1 when Content-Type names no charset, so the
                // catch branch handles a charset name the runtime does not support.
                responseStr = String(response?.data!!, Charset.forName(HttpHeaderParser.parseCharset(response?.headers))) // charset from the response headers, UTF-8 if that fails
            } catch (e: Exception) {
                responseStr = String(response?.data!!, Charsets.UTF_8)
            }
            var currentTime = System.currentTimeMillis()
            // Reuses an entry Volley already attached to the request from an earlier cached copy,
            // otherwise starts a new one.
            var cacheEntry = cacheEntry
            if (cacheEntry == null)
                cacheEntry = Cache.Entry()
            cacheEntry.data = response?.data
            cacheEntry.responseHeaders = response?.headers
            // Cache times are absolute: a response parsed at time t is served without refetch
            // until t + 86,400,000 ms, served and then refreshed until t + 864,000,000 ms, and
            // refetched after that.
            cacheEntry.ttl = currentTime + ttl
            cacheEntry.softTtl = currentTime + softTtl

            if (responseStr.length > 0) {
                return Response.success(responseStr, cacheEntry)
            } else return Response.error(VolleyError("VolleyError mine"))
        }

        private val softTtl = 1000 * 60 * 60 * 24L // 1 DAY
        private val ttl = softTtl * 10L // 10 DAYs

}
