/*
 * Helpers for offering a sticker pack to another installed app. One asks the target app's own
 * content provider whether a pack is whitelisted. The other launches that app's
 * enable-sticker-pack activity. Both identify the pack by its id together with this app's
 * StickersContentProvider authority.
 */
package app.stickers2

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.landetor.stickers.R
import com.landetor.stickers.provider.StickersContentProvider

// Apps that are not installed are treated as whitelisted.
fun isWhitelisted(context: Context, identifier: String, packageName: String):Boolean{
    val pm = context.packageManager
    // getPackageInfo throws when the package is missing, so the catch turns any failure into "not
    // installed".
    val appInstalled = try {
        pm.getPackageInfo(packageName, 0);
        true
    } catch (e: Exception) {
        false
    }
    return if (appInstalled) {
        val whitelistProvider = "$packageName.provider.sticker_whitelist_check"
        // An installed app that has no whitelist-check provider counts as not whitelisted.
        if (pm.resolveContentProvider(whitelistProvider, PackageManager.GET_META_DATA) == null) {
            return false
        }

        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(whitelistProvider)
            .appendPath("is_whitelisted")
            .appendQueryParameter(
                "authority",
                StickersContentProvider.AUTHORITY
            )
            .appendQueryParameter("identifier", identifier).build()

            // use closes the cursor even on the early returns. A null cursor or an empty one gives
            // false, and a first row whose "result" column is 1 gives true. A missing "result"
            // column throws from getColumnIndexOrThrow.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->

            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow("result")
                return cursor.getInt(columnIndex) == 1
            } else {
                return false
            }
        }
        return false
    } else {
        true
    }
}


fun enableStickerPack(stickerPackId: String, stickerPackName : String, packageName: String, fragment: Fragment) {
    val intent = Intent()
    intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
    intent.putExtra("sticker_pack_id", stickerPackId)
    intent.putExtra("sticker_pack_authority", StickersContentProvider.AUTHORITY)
    intent.putExtra("sticker_pack_name", stickerPackName)
    // setPackage limits the intent to the given package, so no other app can handle it.
    intent.setPackage(packageName)
    try {
        // Request code 200 marks the reply in onActivityResult; if the activity cannot be started,
        // an error toast tells the user.
        fragment.startActivityForResult(intent, 200)
    } catch (e: Exception) {
        Toast.makeText(
            fragment.requireContext().applicationContext,
            fragment.requireContext().resources.getString(R.string.could_not_add_to_whatsapp),
            Toast.LENGTH_LONG
        ).show()
    }
}
