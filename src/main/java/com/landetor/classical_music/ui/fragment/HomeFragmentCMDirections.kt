/*
 * Builds the navigation action from the home screen to a more-options screen. It carries a song,
 * its locked state, a FragmentType, a category and whether the ringtone check mark was active. The
 * private constructor leaves the companion function as the only way to create the action. The
 * arguments Bundle is rebuilt on every read, and each object argument is stored as Parcelable or
 * Serializable, in that order.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.classical_music.R
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import java.io.Serializable

class HomeFragmentCMDirections private constructor() {
  /**
   * As a data class, two actions with equal argument values compare equal.
   */
  private data class ActionHomeFragmentCMToMoreOptionsFragment3(
    val songItem: SongItem,
    val isLocked: Boolean,
    val type: FragmentType,
    val category: CategoryCMItem,
    val wasRingtoneCheckMarkActivated: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragmentCM_to_moreOptionsFragment3

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // If any object argument matches neither branch, the whole read throws
      // UnsupportedOperationException. Earlier puts are then lost with the discarded Bundle.
      if (Parcelable::class.java.isAssignableFrom(SongItem::class.java)) {
        result.putParcelable("songItem", this.songItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SongItem::class.java)) {
        result.putSerializable("songItem", this.songItem as Serializable)
      } else {
        throw UnsupportedOperationException(SongItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isLocked", this.isLocked)
      // An enum class takes the Serializable branch unless it also implements Parcelable, because
      // every Java enum implements Serializable.
      if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(FragmentType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        throw UnsupportedOperationException(CategoryCMItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Keys equal the property names, so the destination reads "songItem", "isLocked", "type",
      // "category" and "wasRingtoneCheckMarkActivated".
      result.putBoolean("wasRingtoneCheckMarkActivated", this.wasRingtoneCheckMarkActivated)
      return result
    }
  }

  companion object {
    /**
     * All five arguments are required, unlike the categories action, whose flag defaults to false.
     */
    fun actionHomeFragmentCMToMoreOptionsFragment3(
      songItem: SongItem,
      isLocked: Boolean,
      type: FragmentType,
      category: CategoryCMItem,
      wasRingtoneCheckMarkActivated: Boolean
    ): NavDirections =
        ActionHomeFragmentCMToMoreOptionsFragment3(songItem, isLocked, type, category,
            wasRingtoneCheckMarkActivated)
  }
}
