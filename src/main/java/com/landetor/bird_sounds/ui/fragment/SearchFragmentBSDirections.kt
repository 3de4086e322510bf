/*
 * Builds the navigation action from the search screen to the sounds screen, packaging one
 * CategoryBSItem under the key "category". Callers get a NavDirections only through the companion
 * factory, and the private data class supplies the action id and a freshly built argument Bundle
 * each time arguments is read.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.bird_sounds.R
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the action type
 * and its factory.
 */
class SearchFragmentBSDirections private constructor() {
  private data class ActionSearchFragmentBSToSoundsFragmentSearch(
    val category: CategoryBSItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragmentBS_to_soundsFragmentSearch

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on CategoryBSItem's class, not on the instance, so every call takes
        // the same one. Parcelable is preferred, Serializable is the fallback, and a type with
        // neither makes reading arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryBSItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSearchFragmentBSToSoundsFragmentSearch(category: CategoryBSItem): NavDirections =
        ActionSearchFragmentBSToSoundsFragmentSearch(category)
  }
}
