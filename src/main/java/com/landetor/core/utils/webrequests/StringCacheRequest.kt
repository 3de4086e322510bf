package com.landetor.core.utils.webrequests

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.nio.charset.Charset

/**
 * A string request whose response Volley keeps in its cache for fixed times, whatever the server
 * headers say: served as is for a day, refreshed in the background after that, dropped after ten
 * days. The body is read in the charset the headers give (ISO-8859-1 when none).
 */
open class StringCacheRequest(
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener?
) : StringRequest(method, url, listener, errorListener) {

    protected open fun charset(response: NetworkResponse): Charset =
        Charset.forName(HttpHeaderParser.parseCharset(response.headers))

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        return Response.success(String(response.data, charset(response)), fixedCacheEntry(response))
    }
}

/**
 * The same cached string request, with the body always read as UTF-8.
 */
class StringCacheRequestUtf8(
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener?
) : StringCacheRequest(method, url, listener, errorListener) {
    override fun charset(response: NetworkResponse): Charset = Charsets.UTF_8
}
