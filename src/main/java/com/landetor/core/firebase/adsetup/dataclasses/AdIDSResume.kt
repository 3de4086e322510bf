/*
 * Wraps one appOpen identifier string, which AdsOnResumeConfiguration carries as adIDS.
 */
package com.landetor.core.firebase.adsetup.dataclasses

data class AdIDSResume(
    val appOpen: String
)
