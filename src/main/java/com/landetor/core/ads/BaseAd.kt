package com.landetor.core.ads

import java.util.Date

abstract class BaseAd {
    // One hour in milliseconds
    private val expirationTime = 3600000
    abstract fun returnPlacementLabel(): String
    open fun returnExpirationTime() = expirationTime

    //Indicates the time at which the ad was received
    var loadTime: Long = 0

    //Check if the ad is expired
    fun isExpired(): Boolean {
        // While loadTime stays 0, the age covers the whole epoch, so the ad counts as expired.
        return Date().time - loadTime > returnExpirationTime()
    }
}
