/*
 * Builds the navigation request from the home screen to the more-options screen, bundling a sound,
 * its category, its FragmentType and two flags. The companion factory returns a private data class
 * whose arguments getter writes each value under a key equal to its property name. The three
 * object values go through the same Parcelable-then-Serializable test, and any one that passes
 * neither stops bundle creation with UnsupportedOperationException.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.bird_sounds.R
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

import java.io.Serializable

class HomeFragmentBSDirections private constructor() {
  /**
   * Equality and hashCode come from all five fields, so two requests built from equal arguments
   * compare equal.
   */
  private data class ActionHomeFragmentBSToMoreOptionsFragmentBS(
    val soundItem: SoundItem,
    val isLocked: Boolean,
    val type: FragmentType,
    val category: CategoryBSItem,
    val wasRingtoneCheckMarkActivated: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragmentBS_to_moreOptionsFragmentBS

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing a returned bundle does not alter this
        // directions object.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SoundItem::class.java)) {
          result.putParcelable("soundItem", this.soundItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundItem::class.java)) {
          result.putSerializable("soundItem", this.soundItem as Serializable)
        } else {
          throw UnsupportedOperationException(SoundItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans need no type test and are stored directly, here and for
        // wasRingtoneCheckMarkActivated below.
        result.putBoolean("isLocked", this.isLocked)
        // If FragmentType is a Kotlin enum, it lands in the Serializable branch, because enums
        // extend java.lang.Enum and that class implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(FragmentType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FragmentType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(FragmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryBSItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("wasRingtoneCheckMarkActivated", this.wasRingtoneCheckMarkActivated)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentBSToMoreOptionsFragmentBS(
      soundItem: SoundItem,
      isLocked: Boolean,
      type: FragmentType,
      category: CategoryBSItem,
      wasRingtoneCheckMarkActivated: Boolean
    ): NavDirections = ActionHomeFragmentBSToMoreOptionsFragmentBS(soundItem, isLocked, type,
        category, wasRingtoneCheckMarkActivated)
  }
}
