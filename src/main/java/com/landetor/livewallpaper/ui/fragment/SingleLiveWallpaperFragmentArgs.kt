/*
 * Carries the three navigation arguments of the single live wallpaper screen and converts them to
 * and from a Bundle or a SavedStateHandle under the fixed keys "wallpaper", "singleWallpaperType"
 * and "lastSearchTerm". The to-methods write all three keys. The companion's from-methods read
 * them back and throw IllegalArgumentException when a key is absent or a non-null value is null.
 * The wallpaper item is stored as Parcelable when its class implements that interface, else as
 * Serializable, and otherwise every conversion throws UnsupportedOperationException.
 */
package com.landetor.livewallpaper.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import java.io.Serializable

data class SingleLiveWallpaperFragmentArgs(
  val wallpaper: LiveWallpaperItem,
  val singleWallpaperType: Int,
  val lastSearchTerm: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a LiveWallpaperItem implementing both is
    // written as Parcelable. The check is on the declared class, not on the instance.
    if (Parcelable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
      result.putParcelable("wallpaper", this.wallpaper as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
      result.putSerializable("wallpaper", this.wallpaper as Serializable)
    } else {
      // Reached only when LiveWallpaperItem implements neither interface, so every call then fails
      // before any key is written.
      throw UnsupportedOperationException(LiveWallpaperItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // These key names must match the ones read by fromBundle, or reading the bundle back throws
    // for a missing argument.
    result.putInt("singleWallpaperType", this.singleWallpaperType)
    result.putString("lastSearchTerm", this.lastSearchTerm)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
      result.set("wallpaper", this.wallpaper as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
      result.set("wallpaper", this.wallpaper as Serializable)
    } else {
      throw UnsupportedOperationException(LiveWallpaperItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("singleWallpaperType", this.singleWallpaperType)
    result.set("lastSearchTerm", this.lastSearchTerm)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SingleLiveWallpaperFragmentArgs {
      // The class loader is set before any read so that the Parcelable or Serializable wallpaper
      // can be restored with this module's classes.
      bundle.classLoader = SingleLiveWallpaperFragmentArgs::class.java.classLoader
      val __wallpaper : LiveWallpaperItem?
      if (bundle.containsKey("wallpaper")) {
        if (Parcelable::class.java.isAssignableFrom(LiveWallpaperItem::class.java) ||
            Serializable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
          // The value is cast to the nullable type, so a stored null passes the cast and is
          // rejected just below.
          __wallpaper = bundle.get("wallpaper") as LiveWallpaperItem?
        } else {
          throw UnsupportedOperationException(LiveWallpaperItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wallpaper == null) {
          throw IllegalArgumentException("Argument \"wallpaper\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallpaper\" is missing and does not have an android:defaultValue")
      }
      val __singleWallpaperType : Int
      if (bundle.containsKey("singleWallpaperType")) {
        // getInt is called only after containsKey, because a missing key would otherwise silently
        // yield the default 0.
        __singleWallpaperType = bundle.getInt("singleWallpaperType")
      } else {
        throw IllegalArgumentException("Required argument \"singleWallpaperType\" is missing and does not have an android:defaultValue")
      }
      val __lastSearchTerm : String?
      if (bundle.containsKey("lastSearchTerm")) {
        // getString returns null both for an explicit null and for a non-String value under this
        // key, and both cases end in the exception below.
        __lastSearchTerm = bundle.getString("lastSearchTerm")
        if (__lastSearchTerm == null) {
          throw IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue")
      }
      // All three values are non-null here, since each branch above either assigns or throws, and
      // smart casts let the nullable locals pass as non-null.
      return SingleLiveWallpaperFragmentArgs(__wallpaper, __singleWallpaperType, __lastSearchTerm)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleLiveWallpaperFragmentArgs {
      val __wallpaper : LiveWallpaperItem?
      if (savedStateHandle.contains("wallpaper")) {
        if (Parcelable::class.java.isAssignableFrom(LiveWallpaperItem::class.java) ||
            Serializable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
          __wallpaper = savedStateHandle.get<LiveWallpaperItem>("wallpaper")
        } else {
          throw UnsupportedOperationException(LiveWallpaperItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wallpaper == null) {
          throw IllegalArgumentException("Argument \"wallpaper\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallpaper\" is missing and does not have an android:defaultValue")
      }
      val __singleWallpaperType : Int?
      if (savedStateHandle.contains("singleWallpaperType")) {
        // Unlike fromBundle, the integer is read boxed, so a null stored under this key is caught
        // and rejected instead of becoming 0.
        __singleWallpaperType = savedStateHandle.get("singleWallpaperType")
        if (__singleWallpaperType == null) {
          throw IllegalArgumentException("Argument \"singleWallpaperType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"singleWallpaperType\" is missing and does not have an android:defaultValue")
      }
      val __lastSearchTerm : String?
      if (savedStateHandle.contains("lastSearchTerm")) {
        __lastSearchTerm = savedStateHandle.get("lastSearchTerm")
        if (__lastSearchTerm == null) {
          throw IllegalArgumentException("Argument \"lastSearchTerm\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastSearchTerm\" is missing and does not have an android:defaultValue")
      }
      return SingleLiveWallpaperFragmentArgs(__wallpaper, __singleWallpaperType, __lastSearchTerm)
    }
  }
}
