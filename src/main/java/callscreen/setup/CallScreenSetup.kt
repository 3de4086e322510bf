/*
 * Builds the incoming-call screen for a CallActivity from a stored call screen selection. It picks
 * a call screen id, trying the contact's selection first and then the default one, and finishes
 * the call activity when neither yields an id. It then loads that screen's files from a per-id
 * folder: the two button icons, a looping background video, and the avatar mask and frame. The
 * contact photo, or a random bundled avatar, is cut through the mask, and the name and number are
 * filled in. All state it reads or sets lives on the activity, and setUp must run inside a
 * coroutine.
 */
package callscreen.setup

import app.callscreen.CallScreenStorage
import app.callscreen.categories.CallScreenClickListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.activities.CallActivity
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.squareup.picasso.Picasso
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.io.File
import kotlin.random.Random

/**
 * Holds nothing but the activity; every binding, repository and player touched below belongs to
 * it.
 */
class CallScreenSetup(
    private val activity: CallActivity
) {

    suspend fun setUp() {
        activity.run {
            // A contact-specific selection wins over the default one, even when it carries no id
            val contactSelection: ContactCallScreenSelection? = contactId?.let {
                callScreenRepository.getContactCallScreenSelection(it)
            }
            // A contact selection with a null id does not fall back to the default, so that case
            // ends at the finish below.
            val callScreenId: String? = if (contactSelection != null) {
                contactSelection.callScreenId
            } else {
                callScreenRepository.getDefaultCallScreenSelection()?.callScreenID
            }
            // Returns before any listener, animation or player is created.
            if (callScreenId == null) {
                CallScreenStorage.finishCallActivity()
                return
            }
            binding.answerPhoneCallBtn.setOnTouchListener(SlideToAnswerTouchListener(this))

            binding.answerPhoneCallBtn.clearAnimation()
            // With REVERSE and INFINITE repeat, the button moves 100 px up over 300 ms and back
            // over 300 ms, in an endless 600 ms cycle.
            ObjectAnimator.ofFloat(binding.answerPhoneCallBtn, "translationY", -100f)
                .apply {
                    duration = 300
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = FastOutSlowInInterpolator()
                }.start()

            // Decline ends the call, then closes the screen.
            binding.declinePhoneCallBtn.setOnClickListener(CallScreenClickListener(this, 3))

            // Call screen assets live in filesDir, in a folder named after the sanitized id
            val sanitizedId = Regex("[^A-Za-z0-9 ]").replace(callScreenId, "")
            val iconsDirectory: File =
                File(ContextWrapper(context).filesDir.absolutePath + File.separator + sanitizedId)
            // Picasso loads asynchronously; only the decline icon is fit to its view's bounds.
            Picasso.get().load(File(iconsDirectory, "call_accept.png"))
                .into(binding.answerPhoneCallBtn)
            Picasso.get().load(File(iconsDirectory, "call_decline.png"))
                .fit().into(binding.declinePhoneCallBtn)

            File(iconsDirectory, "background_video.mp4").let {
                binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                // Buffering uses 1024 ms minimum and 10240 ms maximum, with playback starting
                // after 100 ms buffered, or 1 ms after a rebuffer; time targets win over size
                // limits.
                val loadControl = DefaultLoadControl.Builder()
                    .setAllocator(DefaultAllocator(true, 16))
                    .setBufferDurationsMs(1024, 10240, 100, 1)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build()
                // Stored in the activity's simpleExoPlayer field, replacing whatever it held.
                simpleExoPlayer = SimpleExoPlayer.Builder(this)
                    .setLoadControl(loadControl)
                    .build()
                binding.playerView.player = simpleExoPlayer
                val mediaItem = MediaItem.fromUri(it.absolutePath)
                simpleExoPlayer.setMediaItem(mediaItem)
                simpleExoPlayer.prepare()
                // REPEAT_MODE_ALL on this single item loops the video, and playWhenReady starts it
                // once preparation is done.
                simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
                simpleExoPlayer.playWhenReady = true
            }

            // decodeFile yields null when a file is missing or cannot be decoded, and a null mask
            // skips both the cut-out and the frame overlay.
            val avatarBitmap: Bitmap? = BitmapFactory.decodeFile(File(iconsDirectory, "frame_avatar.png").absolutePath)
            val maskBitmap: Bitmap? = BitmapFactory.decodeFile(File(iconsDirectory, "mask_avatar.png").absolutePath)
            // nextInt(1, 8) returns 1 to 7; 1 falls to the else branch, so each of the seven
            // avatars has a one-in-seven chance.
            val randomPhotoId = Random.nextInt(from = 1, until = 8).run {
                when (this) {
                    2 -> R.drawable.img_random_avatar1
                    3 -> R.drawable.img_random_avatar2
                    4 -> R.drawable.img_random_avatar3
                    5 -> R.drawable.img_random_avatar4
                    6 -> R.drawable.img_random_avatar5
                    7 -> R.drawable.img_random_avatar6
                    else -> R.drawable.img_random_avatar
                }
            }
            // Decoded even when a contact photo exists and the random one goes unused.
            val randomPhotoBitmap: Bitmap = BitmapFactory.decodeResource(resources, randomPhotoId)

            binding.imageWithFrame.isVisible = true
            // Hidden only when the setting is off (it defaults to true) and there is no contact
            // photo; isInvisible keeps the view's layout space.
            if (!userSettings.sharedPrefsManager.sharedPreferences.getBoolean("CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY", true) &&
                contactPhoto == null
            ) {
                binding.imageWithFrame.isInvisible = true
            } else {
                binding.imageWithFrame.apply {
                    baseBitmap = contactPhoto ?: randomPhotoBitmap
                    baseBitmap?.let { baseBitmap ->
                        maskBitmap?.let { maskBitmap ->
                            // Cut the photo to the mask's shape
                            val width = maskBitmap.width
                            val height = maskBitmap.height
                            val dest = Rect(0, 0, width, height)
                            val resultBitmap =
                                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(resultBitmap)
                            val paint = Paint()
                            // The mask is drawn first, then SRC_IN keeps the photo's pixels only
                            // where the mask has alpha, with the photo scaled to the mask's size,
                            // e.g. a 400x400 photo into a 200x200 mask.
                            canvas.drawBitmap(maskBitmap, null, dest, paint)
                            paint.xfermode =
                                PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                            canvas.drawBitmap(
                                baseBitmap,
                                null,
                                dest,
                                paint
                            )
                            this.baseBitmap = resultBitmap
                            // Set only inside the mask branch, so the frame never shows without a
                            // mask.
                            avatarBitmap?.let { this.overlayBitmap = it }
                        }
                    }
                    // Redraws even when no mask was applied, showing the plain base bitmap.
                    invalidate()
                }
            }

            // The number is shown as a second line only when a contact name is known; otherwise
            // the name field shows the number itself.
            binding.incomingPhoneNumTxt.isVisible = false
            if (contactName != null) {
                binding.incomingPhoneNumTxt.text = phoneNumber
                binding.incomingPhoneNumTxt.isVisible = true
                binding.contactNameTxt.text = contactName
            } else {
                binding.contactNameTxt.text = phoneNumber
            }
        }
    }
}
