/*
 * Declares an empty interface, with no members, for bottom banner types.
 */
package com.landetor.core.ads.banners.interfaces

interface BottomAdBannerInterface
