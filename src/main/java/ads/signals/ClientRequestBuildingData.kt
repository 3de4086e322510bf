/*
 * Gathers the ad signals and the raw request parameters a client supplies for building an ad
 * request into one mutable, Gson-mapped object with value semantics. Every field defaults to null,
 * so an instance built with no arguments serializes with no keys under default Gson settings.
 */
package ads.signals

import com.google.gson.annotations.SerializedName

/**
 * Data from the client used to build an ad request.
 */
class ClientRequestBuildingData(
  // Ad Signals
  @field:SerializedName("signals") var signals: AdSignals? = null,

  // Ad Parameters
  @field:SerializedName("url") var url: String? = null,
  @field:SerializedName("post_body") var postBody: String? = null,
  @field:SerializedName("error") var error: String? = null,
  @field:SerializedName("cookies_include") var cookiesInclude: Boolean? = null,
  @field:SerializedName("request_id") var requestId: String? = null,
  @field:SerializedName("params") var params: String? = null,
  @field:SerializedName("c_params") var cParams: String? = null,
) {

  /** @suppress */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClientRequestBuildingData) return false

    // Signals compare through AdSignals.equals, so value equality here depends on that type
    // defining its own equals.
    if (signals != other.signals) return false
    if (url != other.url) return false
    if (postBody != other.postBody) return false
    if (error != other.error) return false
    if (cookiesInclude != other.cookiesInclude) return false
    if (requestId != other.requestId) return false
    if (params != other.params) return false
    if (cParams != other.cParams) return false

    return true
  }

  /** @suppress */
  override fun hashCode(): Int {
    // Each field folds in with the usual 31 multiplier in declaration order, a null field adding
    // 0; this order and the field set must stay in step with equals when fields are added.
    var result = signals?.hashCode() ?: 0
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (postBody?.hashCode() ?: 0)
    result = 31 * result + (error?.hashCode() ?: 0)
    result = 31 * result + (cookiesInclude?.hashCode() ?: 0)
    result = 31 * result + (requestId?.hashCode() ?: 0)
    result = 31 * result + (params?.hashCode() ?: 0)
    result = 31 * result + (cParams?.hashCode() ?: 0)
    return result
  }

  /** @suppress */
  override fun toString(): String {
    return "ClientRequestBuildingData(signals=$signals, url=$url, postBody=$postBody, " +
        "error=$error, cookiesInclude=$cookiesInclude, requestId=$requestId, params=$params, " +
        "cParams=$cParams)"
  }
}
