/*
 * JSON envelope of an encrypted text: Base64 IV, Base64 ciphertext and a MAC.
 */
package com.landetor.core.decryption

import androidx.annotation.Keep

@Keep
data class AESData(
    val iv: String,
    val value: String,
    val mac: String
)
