/*
 * Downloads one call screen asset with Volley and saves its bytes under the app's files directory,
 * reporting success as a Boolean. The request type picks both the URL fetched and the file name
 * written, and the item's id picks the folder. Only a successful write yields a success response
 * with a cache entry; otherwise an error response is returned.
 */
package com.landetor.animatedcallscreen.utils

import android.content.Context
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import java.io.ByteArrayInputStream

class CallScreenSaveFileRequest(
    val callScreenItem: CallScreenItem,
    val ctx: Context,
    val callRequestType: UtilsCallScreen.CallScreenRequestType,
    val listener: Response.Listener<Boolean?>?,
    errorListener: Response.ErrorListener?,
    private val offlineCacheDuration: Long = offlineCacheDurationDefault,
    private val onlineCacheDuration: Long = onlineCacheDurationDefault
): Request<Boolean?>(
    Method.GET,
    UtilsCallScreen.returnRequestUrl(callRequestType, callScreenItem),
    errorListener
) {
    companion object {
        /**
         * Soft TTL of 24 hours in milliseconds (24 × 60 × 60 × 1000 = 86,400,000).
         */
        const val onlineCacheDurationDefault = 24 * 1000L * 60 * 60
        /**
         * Hard TTL of ten days in milliseconds (864,000,000).
         */
        const val offlineCacheDurationDefault = 10 * 24 * 1000L * 60 * 60
    }


    override fun parseNetworkResponse(response: NetworkResponse?): Response<Boolean?> {
        val currentTimestamp = System.currentTimeMillis()

        var result = false
        // Reuses the cache entry already set on this request, if there is one; otherwise it starts
        // a new one.
        val cacheEntry =
            cacheEntry ?: Cache.Entry()
        cacheEntry.data = response!!.data
        cacheEntry.responseHeaders = response.headers
        // Both expiry times are absolute: at now = 1,000, ttl = 864,001,000 and softTtl =
        // 86,401,000, so the soft limit passes first.
        cacheEntry.ttl = currentTimestamp + offlineCacheDuration
        cacheEntry.softTtl = currentTimestamp + onlineCacheDuration

        try {
            val localFolderFileName = UtilsCallScreen.returnLocalFolderNameForFile(callRequestType)
            val bytesIs = ByteArrayInputStream(response.data)
            result = UtilsCallScreen.storeFileToLocalFolder(
                ctx,
                callScreenItem.id,
                bytesIs,
                localFolderFileName
            )
        } catch (e: Exception) { }

        // The cache entry goes only with success, so a failed write leaves nothing cached.
        return if (result) {
            Response.success(result, cacheEntry)
        } else {
            Response.error(VolleyError("VolleyError mine"))
        }
    }

    override fun deliverResponse(response: Boolean?) {
        listener?.onResponse(response)
    }
}
