/*
 * Image GET request that decodes the bitmap itself in two passes, downsampling large images by a
 * power of two, and caches every non-empty response for ten days, counted as fresh for one day.
 * Because parseNetworkResponse is overridden, the 1600 limits and CENTER_CROP passed to
 * ImageRequest do not resize the result. A zero-length body becomes a VolleyError.
 */
package net.rentarex

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageRequest

class ImageCacheRequest (url: String?, listener: Response.Listener<Bitmap?>?, errorListener: Response.ErrorListener?) :
    ImageRequest(url, listener, 1600, 1600, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.ARGB_8888, errorListener) {
    override fun parseNetworkResponse(response: NetworkResponse?): Response<Bitmap?> {
        var currentTime = System.currentTimeMillis()
        var cacheEntry = getCacheEntry()
        if (cacheEntry == null)
            cacheEntry = Cache.Entry()
        cacheEntry.data = response!!.data
        cacheEntry.responseHeaders = response?.headers
        cacheEntry.ttl = currentTime + ttl
        cacheEntry.softTtl = currentTime + softTtl

        if (response?.data?.size != 0) {
            var options =  BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // The bounds-only pass reads the image size into options without allocating pixels.
            BitmapFactory.decodeByteArray(response?.data, 0, response?.data?.size!!, options)
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight)
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // Bytes that BitmapFactory cannot decode give a success carrying a null bitmap.
            return Response.success(BitmapFactory.decodeByteArray(response?.data, 0, response?.data?.size!!, options), cacheEntry)
        } else return Response.error(VolleyError("VolleyError mine"))

    }

    private fun sampleSize(width: Int, height: Int): Int {
        var size = 1
        // Doubles the factor while both sides would stay at least 1600: 7000 x 5000 gives 2 (3500
        // x 2500), since a factor of 4 leaves a height of 1250, and 1000 x 4000 gives 1.
        while (width / (size * 2) >= 1600 && height / (size * 2) >= 1600) size *= 2
        return size
    }

    private val softTtl = 1000 * 60 * 60 * 24L // 1 DAY
    private val ttl = softTtl * 10L // 10 DAYs

}
