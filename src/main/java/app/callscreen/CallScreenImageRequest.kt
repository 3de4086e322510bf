/*
 * Downloads one call-screen asset with a GET request and writes its bytes into the item's folder
 * through CallScreenStorage.saveStreamToFile. The request type picks both the URL, in the
 * constructor, and the local file name, in parseNetworkResponse, so the two when blocks must cover
 * the same types. A successful write yields true together with a cache entry. A failed write turns
 * into a VolleyError for the error listener.
 */
package app.callscreen

import android.app.Activity
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.landetor.animatedcallscreen.utils.UtilsCallScreen.CallScreenRequestType
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import java.io.ByteArrayInputStream

class CallScreenImageRequest(
    val callScreenItem: CallScreenItem,
    val ctx: Activity,
    val callRequestType: CallScreenRequestType,
    private val responseListener: Response.Listener<Boolean>?,
    errorListener: Response.ErrorListener?
) : Request<Boolean>(
    Request.Method.GET,
    when (callRequestType) {
        CallScreenRequestType.ACCEPT_ICON -> callScreenItem.accept_icon_url
        CallScreenRequestType.DECLINE_ICON -> callScreenItem.decline_icon_url
        CallScreenRequestType.FRAME_ICON -> callScreenItem.frame_icon_url
        CallScreenRequestType.MASK_ICON -> callScreenItem.frame_mask_url
        CallScreenRequestType.VIDEO -> callScreenItem.video_url_max_quality
        else -> ""
    }, errorListener
) {

    // Hard cache lifetime of ten days in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000 per day,
    // times 10 = 864,000,000.
    private val DEFAULT_CACHE_TTL = (1000L * 60 * 60 * 24).toLong() * 10

    // Soft lifetime of one day (86,400,000 ms); in Volley an entry past its soft TTL but within
    // its hard TTL is served while a refresh is made.
    private val softTtl = 1000L * 60 * 60 * 24


    // The value is always true, because errors never reach this method; with no listener nothing
    // happens.
    override fun deliverResponse(response: Boolean?) {
        responseListener?.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<Boolean> {
        // Cache response
        val currentTime = System.currentTimeMillis()

        // Reuses any cache entry already attached to this request, otherwise starts a new one.
        val entry = cacheEntry ?: Cache.Entry()

        entry.data = response!!.data
        entry.responseHeaders = response.headers
        // Both lifetimes are absolute times: a response parsed at time t expires at t +
        // 864,000,000 and needs refreshing at t + 86,400,000.
        entry.ttl = currentTime + DEFAULT_CACHE_TTL
        entry.softTtl = currentTime + softTtl

        // Stays false if the save returns false or throws, and the empty catch lets both cases
        // reach the error branch below.
        var success = false
        try {
            val fileName = when (callRequestType) {
                CallScreenRequestType.ACCEPT_ICON -> "call_accept.png"
                CallScreenRequestType.DECLINE_ICON -> "call_decline.png"
                CallScreenRequestType.FRAME_ICON -> "frame_avatar.png"
                CallScreenRequestType.MASK_ICON -> "mask_avatar.png"
                CallScreenRequestType.VIDEO -> "background_video.mp4"
            }
            // The folder comes from the item id and the file name is fixed per type, so
            // downloading the same type again overwrites the earlier file.
            success = CallScreenStorage.saveStreamToFile(
                ctx,
                callScreenItem.id,
                ByteArrayInputStream(response.data),
                fileName
            )
        } catch (e: Exception) {
        }

        // Only a stored file hands the entry to Volley for caching; otherwise the error listener
        // receives a VolleyError.
        return if (success)
            Response.success(true, entry)
        else
            Response.error(VolleyError("VolleyError mine"))
    }

}
