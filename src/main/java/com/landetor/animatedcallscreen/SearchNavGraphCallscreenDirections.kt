/*
 * Builds navigation directions for the search graph: one action to a single call-screen view that
 * carries four arguments, and three global actions without arguments to permission screens. The
 * action with arguments is held in a private data class whose arguments getter builds a new Bundle
 * on every read, so callers reach it only through the companion factory.
 */
package com.landetor.animatedcallscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import java.io.Serializable

public class SearchNavGraphCallscreenDirections private constructor() {
  private data class ActionGlobalSearchPriviewsToSingle(
    public val setAsAction: String,
    public val callScreen: CallScreenItem,
    public val singleCallScreenType: Int,
    public val lastSearchTerm: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_searchPriviewsToSingle

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("setAsAction", this.setAsAction)
        // The call screen is stored as Parcelable when its class implements Parcelable, otherwise
        // as Serializable; if it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
          result.putParcelable("callScreen", this.callScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
          result.putSerializable("callScreen", this.callScreen as Serializable)
        } else {
          throw UnsupportedOperationException(CallScreenItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Int and the two strings are put without checks, and their keys must match the
        // argument names the destination reads.
        result.putInt("singleCallScreenType", this.singleCallScreenType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  public companion object {
    /**
     * All four arguments are required, and none has a default.
     */
    public fun actionGlobalSearchPriviewsToSingle(
      setAsAction: String,
      callScreen: CallScreenItem,
      singleCallScreenType: Int,
      lastSearchTerm: String,
    ): NavDirections = ActionGlobalSearchPriviewsToSingle(setAsAction, callScreen,
        singleCallScreenType, lastSearchTerm)

    public fun actionGlobalPermissionsFragmentSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_PermissionsFragment_search)

    public fun actionGlobalFirstSetPermissionsSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_FirstSetPermissions_search)

    public fun actionGlobalCallDetectionPermissionsSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_CallDetectionPermissions_search)
  }
}
