/*
 * Carries the two string arguments a permissions screen needs and moves them in and out of a
 * Bundle or a SavedStateHandle under the keys "setAsAction" and "songId". The to-methods write
 * both values. The companion's from-methods read them back and rebuild the data class, so a writer
 * must use the same keys the readers expect. Both reading paths reject a missing key or a null
 * value with IllegalArgumentException instead of substituting a default.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionsFragmentCMArgs(
    val setAsAction: String,
    val songId: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call; since both properties are non-null, the result always
     * holds both keys and fromBundle can read it back without throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("setAsAction", this.setAsAction)
        result.putString("songId", this.songId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("setAsAction", this.setAsAction)
        result.set("songId", this.songId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionsFragmentCMArgs {
            // Sets the class loader before any value is read, so stored values are resolved
            // against the classes that loaded this type.
            bundle.classLoader = PermissionsFragmentCMArgs::class.java.classLoader
            val __setAsAction : String?
            if (bundle.containsKey("setAsAction")) {
                __setAsAction = bundle.getString("setAsAction")
                if (__setAsAction == null) {
                    throw IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setAsAction\" is missing and does not have an android:defaultValue")
            }
            val __songId : String?
            if (bundle.containsKey("songId")) {
                __songId = bundle.getString("songId")
                if (__songId == null) {
                    throw IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys held non-null strings, e.g. setAsAction "x" and songId
            // "7" give PermissionsFragmentCMArgs("x", "7").
            return PermissionsFragmentCMArgs(__setAsAction, __songId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionsFragmentCMArgs {
            val __setAsAction : String?
            if (savedStateHandle.contains("setAsAction")) {
                __setAsAction = savedStateHandle["setAsAction"]
                if (__setAsAction == null) {
                    throw IllegalArgumentException("Argument \"setAsAction\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"setAsAction\" is missing and does not have an android:defaultValue")
            }
            val __songId : String?
            if (savedStateHandle.contains("songId")) {
                __songId = savedStateHandle["songId"]
                if (__songId == null) {
                    throw IllegalArgumentException("Argument \"songId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
            }
            return PermissionsFragmentCMArgs(__setAsAction, __songId)
        }
    }
}
