/*
 * Holds an offer's regular and current price text and its discount.
 */
package app.offer

data class Offer(
    val defaultPrice: String,
    val currentPrice: String,
    val discount: Int
)
