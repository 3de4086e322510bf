package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * An object representing an in-app message purchase offer.
 */
class InAppPurchaseOffer {

    /**
     * The plan id of the offer (optional)
     */
    @SerializedName("plan_id")
    var planId: String? = null

    /**
     * The product id of the offer
     */
    @SerializedName("product_id")
    var productId: String? = null

    /**
     * The offer id of the offer (optional)
     */
    @SerializedName("offer_id")
    var offerId: String? = null

    /**
     * All three ids must match. Two nulls count as equal, so an offer with no plan id equals
     * another without one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppPurchaseOffer) return false

        if (planId != other.planId) return false
        if (productId != other.productId) return false
        if (offerId != other.offerId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, which keeps hashCode consistent with equals.
        var result = planId?.hashCode() ?: 0
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (offerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The label says InAppMessagingPurchaseOffer, not the class name, so search logs by that
        // prefix.
        return "InAppMessagingPurchaseOffer(planId=$planId, productId=$productId, offerId=$offerId)"
    }

}
