/*
 * Receives the Volley result of a wallpaper download and acts on it for WallpaperDetailViewModel.
 * On success it stores the bitmap in the view model, then branches on pendingUseImageType: None
 * does nothing, SetAsWallPaper and Share hand off to applyImageAction, and any other type saves
 * the image to MediaStore and reports the outcome as GallerySaveNotificationEvent. On error it
 * emits GettingImageErrorEvent. Both paths clear the loader through a zero-delay Handler post
 * rather than directly.
 */
package favorites.viewmodel

import android.graphics.Bitmap
import android.content.Intent
import android.os.Handler
import com.android.volley.Response
import com.android.volley.VolleyError
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel.Companion.UseImageInvokeType
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BitmapResponseHandler(
    private val viewModel: WallpaperDetailViewModel
) : Response.Listener<Bitmap?>, Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        viewModel.events.value = ImageUsageEvent.GettingImageErrorEvent
        // The loading flag is cleared in a posted runnable, so observers get GettingImageErrorEvent first
        // and the loading change on a later loop pass.
        Handler().postDelayed({
            viewModel.loadingState.value = ImageUsageEvent.ActivateLoader(false)
        }, 0L)
    }

    override fun onResponse(response: Bitmap?) {
        val resp = response as Bitmap
        // Must come before the branch, because applyImageAction and the save call below read
        // viewModel.bitmap rather than the response.
        viewModel.bitmap = resp
        // Handler() binds to the calling thread's looper, and Volley delivers responses on the
        // main thread by default, so this posts to the main queue.
        Handler().postDelayed({
            viewModel.loadingState.value = ImageUsageEvent.ActivateLoader(false)
        }, 0L)
        when (viewModel.pendingUseImageType) {
            UseImageInvokeType.None -> {}
            UseImageInvokeType.SetAsWallPaper, UseImageInvokeType.Share -> {
                viewModel.applyImageAction()
            }
            else -> {
                // Save the downloaded image to the public pictures album
                val eventsLiveData = viewModel.events
                try {
                    val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH)
                    val currentDateAndTime = sdf.format(Date()) + ".jpg"
                    val uri =
                        viewModel.saveBitmapToMediaStore(
                            viewModel.bitmap!!,
                            viewModel.context,
                            currentDateAndTime
                        )
                    if (uri != null) {
                        Handler().postDelayed({
                            viewModel.loadingState.value = ImageUsageEvent.ActivateLoader(false)
                        }, 0L)

                        // The scanner broadcast lets gallery apps index the saved image, and it is
                        // sent only when a uri came back.
                        val mediaScanIntent =
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        mediaScanIntent.data = uri
                        viewModel.context.sendBroadcast(mediaScanIntent)
                        eventsLiveData.value = ImageUsageEvent.GallerySaveNotificationEvent(true)
                    } else {
                        eventsLiveData.value = ImageUsageEvent.GallerySaveNotificationEvent(false)
                    }
                } catch (e: Exception) {
                    eventsLiveData.value = ImageUsageEvent.GallerySaveNotificationEvent(false)
                }
            }
        }
    }
}
