/*
 * Wraps a list of PromoPeriod entries, each holding a start and end time.
 */
package com.landetor.core.firebase.json.dataclasses

data class PromoNotifPeriodsConfiguration(val promoPeriods: List<PromoPeriod>)
