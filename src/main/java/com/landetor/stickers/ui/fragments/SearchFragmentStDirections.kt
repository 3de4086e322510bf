/*
 * Builds the navigation request from the search screen to the stickers screen. A factory in the
 * companion stores the chosen pack and the landing-page flag in a private directions object.
 * Reading its arguments property yields a fresh Bundle holding both values under the "stickerPack"
 * and "fromLandingPage" keys.
 */
package com.landetor.stickers.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.R
import java.io.Serializable

class SearchFragmentStDirections private constructor() {
  private data class ActionSearchFragmentStToStickersFragment2(
    val stickerPack: StickerPackItem,
    val fromLandingPage: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragmentSt_to_stickersFragment2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type test runs on the StickerPackItem class itself, so the storage form is fixed for
        // all packs. Parcelable wins over Serializable when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
          result.putParcelable("stickerPack", this.stickerPack as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(StickerPackItem::class.java)) {
          result.putSerializable("stickerPack", this.stickerPack as Serializable)
        } else {
          throw UnsupportedOperationException(StickerPackItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("fromLandingPage", this.fromLandingPage)
        return result
      }
  }

  companion object {
    public fun actionSearchFragmentStToStickersFragment2(stickerPack: StickerPackItem,
        fromLandingPage: Boolean): NavDirections = ActionSearchFragmentStToStickersFragment2(stickerPack, fromLandingPage)
  }
}
