/*
 * Holds one optional config JSON string, which may be null.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

data class TestConfigSignal(val configJson: String?)
