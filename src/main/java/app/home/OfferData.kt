/*
 * Carries the formatted prices, discount figures and two display flags for one offer row, as
 * assembled by getOfferData.
 */
package app.home

data class OfferData(
    val defaultPrice: String,
    val currentPrice: String,
    val percentage: Int,
    val chargePerMonth: String,
    val offerWithTimerInRow: Boolean,
    val everyInappIsOnDiscaount: Boolean,
    val discountPerSubsPeriod: String,
)
