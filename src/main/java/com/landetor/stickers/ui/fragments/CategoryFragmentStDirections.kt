/*
 * Builds the navigation request from the category screen to the stickers screen. The companion
 * factory wraps a sticker pack and a landing-page flag in a private directions object. Its
 * actionId names the navigation action. Its arguments getter packs both values into a new Bundle
 * under the same keys that StickersFragmentArgs reads back.
 */
package com.landetor.stickers.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.R
import java.io.Serializable

class CategoryFragmentStDirections private constructor() {
  private data class ActionCategoryFragmentStToStickersFragment(
    val stickerPack: StickerPackItem,
    val fromLandingPage: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryFragmentSt_to_stickersFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is chosen from the declared StickerPackItem class, not from the object passed
        // in, so every call takes the same path. A class that implements both Parcelable and
        // Serializable is stored as Parcelable.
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
    public fun actionCategoryFragmentStToStickersFragment(stickerPack: StickerPackItem,
        fromLandingPage: Boolean): NavDirections = ActionCategoryFragmentStToStickersFragment(stickerPack, fromLandingPage)
  }
}
