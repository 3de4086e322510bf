/*
 * Pairs a special offer with its rounded discount percentage.
 */
package ai.offer

data class SpecialOfferWithPercentage(
        val specialOffer: AiSpecialOfferData,
        val calculatedPercentage: Int,
)
