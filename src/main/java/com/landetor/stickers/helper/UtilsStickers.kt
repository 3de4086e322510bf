/*
 * Bridges downloaded sticker packs to an external messaging app. setStickerPackForIntent converts
 * a network sticker list and a pack item into a StickerPack kept in a shared companion field,
 * which getStickerPack later returns, so the setter must run first. startIntentForAddingStickers
 * checks the two app packages and sends an ENABLE_STICKER_PACK intent, started for a result, to
 * the first package that does not yet list the pack. If both already list it, it posts
 * PackAlreadyAdded to the shared event instead. A separate helper reads a pack's content.json from
 * internal storage as text.
 */
package com.landetor.stickers.helper

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.landetor.core.R
import com.landetor.core.dynamic_features.stickers.network.dataclasses.Sticker
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.core.dynamic_features.stickers.ui.intent.StickerPack
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.stickers.ui.viewevents.StickerPackUsageEvent

import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class UtilsStickers {

    companion object {
        const val ADD_PACK = 200
        /**
         * Set with postValue, so it can be posted from any thread; observers learn from it that
         * both packages already list the pack.
         */
        val event: SingleLiveData<StickerPackUsageEvent> = SingleLiveData()
        const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
        const val TRAY_IMAGE_NAME = "tray_image.png"

        /**
         * Shared process-wide state: null until setStickerPackForIntent runs, then replaced whole
         * on each later call.
         */
        var stickerPackForIntent: StickerPack? = null

        fun setStickerPackForIntent(
            stickers: ArrayList<Sticker>,
            stickerPack: StickerPackItem
        ) {
            val stickersList = ArrayList<com.landetor.core.dynamic_features.stickers.ui.intent.Sticker>()
            val listOfEmptyStrings = ArrayList<String>()
            listOfEmptyStrings.add("")
            listOfEmptyStrings.add("")

            // One intent sticker is made per input sticker, in input order. Each gets the pack's
            // number_of_stickers rather than a per-sticker value, so 3 stickers in a pack of 3
            // yield three entries that each carry 3. All entries share the single
            // listOfEmptyStrings instance.
            for (sticker in stickers) {
                stickersList.add(
                    com.landetor.core.dynamic_features.stickers.ui.intent.Sticker(
                        sticker.image_file,
                        listOfEmptyStrings,
                        stickerPack.number_of_stickers
                    )
                )
            }
            // Only the id, the name, the sticker list and the count come from the inputs; every
            // other argument is a fixed value.
            stickerPackForIntent = StickerPack(
                stickerPack.id,
                stickerPack.name,
                "publisher",
                TRAY_IMAGE_NAME,
                "contact@publisher.example",
                "publisher.example",
                "publisher.example",
                "publisher.example",
                "imageDataVersion",
                false,
                false,
                "https://itunes.apple.com/us/app/keynote/id361285480?mt=8",
                stickersList,
                stickerPack.number_of_stickers,
                "http://play.google.com/store/apps/details?id=com.bestringtonesapps.bestringtonesfree",
                false
            )
        }

        fun getStickerPack(): StickerPack? = stickerPackForIntent

        fun startIntentForAddingStickers(
            stickerPack: StickerPack,
            fragment: Fragment
        ) {
            try {
                // Either installed package is enough to go on. With neither installed, the user
                // gets the failure toast and no intent is sent.
                if (WhitelistCheck.isWhatsAppSmbAppInstalled(fragment.requireContext().applicationContext.packageManager) ||
                    WhitelistCheck.isWhatsAppConsumerAppInstalled(fragment.requireContext().applicationContext.packageManager)
                ) {
                    val isPackWhitelistedInConsumerApp =
                        WhitelistCheck.isStickerPackWhitelistedInWhatsAppConsumer(
                            fragment.requireContext().applicationContext, stickerPack.identifier.toString()
                        )
                    val isPackWhitelistedInSmbApp =
                        WhitelistCheck.isStickerPackWhitelistedInWhatsAppSmb(
                            fragment.requireContext().applicationContext, stickerPack.identifier.toString()
                        )
                    // The consumer package is tried first. If it reports false, the intent goes to
                    // com.whatsapp even when the business package also lacks the pack. Only
                    // consumer true with business false routes to com.whatsapp.w4b, so each call
                    // starts at most one activity.
                    if (!isPackWhitelistedInConsumerApp) {

                        launchIntentToAddPackToSpecificPackage(
                            stickerPack.identifier.toString(),
                            stickerPack.name,
                            "com.whatsapp",
                            fragment
                        )
                    } else if (!isPackWhitelistedInSmbApp) {
                        launchIntentToAddPackToSpecificPackage(
                            stickerPack.identifier.toString(),
                            stickerPack.name,
                            "com.whatsapp.w4b",
                            fragment
                        )
                    } else {
                        event.postValue(StickerPackUsageEvent.PackAlreadyAdded)
                    }

                } else {
                    Toast.makeText(
                        fragment.requireContext().applicationContext,
                        fragment.requireContext().resources.getString(R.string.toast_massage_fail),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: Exception) {
                // Any exception thrown by the installation or whitelist checks is shown to the
                // user as the error toast and not rethrown.
                Toast.makeText(
                    fragment.requireContext().applicationContext,
                    fragment.requireContext().resources.getString(R.string.toast_massage_fail_error),
                    Toast.LENGTH_LONG
                ).show()
            }


        }

        private fun launchIntentToAddPackToSpecificPackage(
            identifier: String,
            stickerPackName: String,
            whatsappPackageName: String,
            fragment: Fragment
        ) {
            val intent = createIntentToAddStickerPack(identifier, stickerPackName)
            // This limits resolution to the chosen package, so the action is not offered to other
            // apps that also handle it.
            intent.setPackage(whatsappPackageName)
            try {
                // The result comes back to this fragment's onActivityResult with request code
                // ADD_PACK. A failure to start the activity shows an error toast to the
                // user.
                fragment.startActivityForResult(intent, ADD_PACK)
            } catch (e: Exception) {
                Toast.makeText(
                    fragment.requireContext().applicationContext,
                    fragment.requireContext().resources.getString(R.string.toast_massage_fail_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        private fun createIntentToAddStickerPack(
            identifier: String,
            stickerPackName: String
        ): Intent {
            val intent = Intent()
            intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            intent.putExtra(EXTRA_STICKER_PACK_ID, identifier)
            // The authority extra names the content provider from which the receiving app is to
            // load the pack identified by EXTRA_STICKER_PACK_ID.
            intent.putExtra(
                EXTRA_STICKER_PACK_AUTHORITY,
                "com.bestringtonesapps.bestringtonesfree.stickercontentprovider"
            )
            intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPackName)
            return intent
        }

        fun returnJsonStringFormInternalStorageFile(
            context: Context,
            id: String,
        ): String {
            // The file is resolved as filesDir/stickers_asset/<id>/content.json. If it is missing,
            // FileReader throws FileNotFoundException, which propagates to the caller.
            val dir = File(context.filesDir.toString() + File.separator + "stickers_asset" + File.separator + id)
            val file = File(dir, "content.json")
            val fr = FileReader(file)
            val br = BufferedReader(fr)
            var line: String?
            val text = StringBuilder()
            line = br.readLine()
            // A \n is appended after every line, so line endings are normalised and the result
            // always ends with one. For example, lines a and b give "a\nb\n", while a file with no
            // lines adds nothing to the builder.
            while (line != null) {
                text.append(line).append("\n")
                line = br.readLine()
            }
            br.close()
            return text.toString()
        }
    }




}
