/*
 * Names the four kinds an offer can be classified as.
 */
package com.landetor.classes.ui.composable.gopro

enum class OfferType{
    MONTHLY,
    YEARLY,
    WEEKLY,
    DURABLE
}
