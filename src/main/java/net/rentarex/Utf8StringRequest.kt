/*
 * GET request that always decodes the body as UTF-8, ignoring any charset in the headers, and
 * caches every non-empty result for ten days, counted as fresh for one day; an empty string
 * becomes a VolleyError.
 */
package net.rentarex

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import java.nio.charset.StandardCharsets
import kotlin.text.Charsets

class Utf8StringRequest(url: String?, listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?) :
    StringRequest(Method.GET, url, listener, errorListener) {
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String?> {
        var responseStr: String;

        try {
            // Malformed UTF-8 bytes do not throw here, because the String constructor substitutes
            // U+FFFD for them.
            responseStr = String(response?.data!!, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            responseStr = String(response?.data!!, Charsets.UTF_8)
        }

        var currentTime = System.currentTimeMillis()
        var cacheEntry = cacheEntry
        if (cacheEntry == null)
            cacheEntry = Cache.Entry()
        cacheEntry.data = response?.data
        cacheEntry.responseHeaders = response?.headers
        cacheEntry.ttl = currentTime + ttl
        cacheEntry.softTtl = currentTime + softTtl

        // A zero-byte body decodes to an empty string and takes the error branch.
        if (responseStr.length > 0) {
            return Response.success(responseStr, cacheEntry)
        } else return Response.error(VolleyError("VolleyError mine"))
    }

    /**
     * Soft expiry is 86,400,000 ms and hard expiry is ten times that, both added to the parse
     * time.
     */
    private val softTtl = 1000 * 60 * 60 * 24L // 1 DAY
    private val ttl = softTtl * 10L // 10 DAYs
}
