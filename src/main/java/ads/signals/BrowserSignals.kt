/*
 * Carries one nullable custom-tabs capability flag for the default browser, serialized by Gson and
 * compared by value.
 */
package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Signals related to application's browser.
 */
class BrowserSignals {
  @field:SerializedName("is_browser_custom_tabs_capable")
  var isDefaultBrowserCustomTabsCapable: Boolean? = null

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BrowserSignals) return false

    if (isDefaultBrowserCustomTabsCapable != other.isDefaultBrowserCustomTabsCapable) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    // Null hashes to 0, while true and false use Boolean's own hash, so unset, true and false stay
    // distinct.
    return isDefaultBrowserCustomTabsCapable?.hashCode() ?: 0
  }

  /** @suppress */
  override fun toString(): String = "BrowserSignals(isDefaultBrowserCustomTabsCapable=" +
      "$isDefaultBrowserCustomTabsCapable)"
}
