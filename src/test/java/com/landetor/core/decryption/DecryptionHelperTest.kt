/*
 * Builds a feed in the envelope the helper reads and checks that DecryptionHelper.decrypt returns
 * the inner payload with the matching key and null with any other key.
 */
package com.landetor.core.decryption

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class DecryptionHelperTest {
    /**
     * 32 ASCII characters, so key.toByteArray() gives a 256-bit AES key.
     */
    private val key = "0123456789abcdef0123456789abcdef"

    // A feed as the servers send it: Base64 of {iv, value, mac}, value = AES/CBC of a serialized string s:N:"...";
    private fun encrypt(payload: String, key: String): String {
        val iv = ByteArray(16) { it.toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv))
        // The length prefix counts characters, which equals the byte count only for ASCII payloads
        // such as the one used below.
        val value = cipher.doFinal("s:${payload.length}:\"$payload\";".toByteArray())
        val json = "{\"iv\":\"${Base64.encodeToString(iv, Base64.NO_WRAP)}\"," +
            "\"value\":\"${Base64.encodeToString(value, Base64.NO_WRAP)}\",\"mac\":\"\"}"
        return Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun decryptsTheFeedWithItsKeyAndRefusesAnother() {
        val feed = encrypt("""{"categories":[{"id":1}]}""", key)
        assertEquals("""{"categories":[{"id":1}]}""", DecryptionHelper().decrypt(feed, key))
        assertNull(DecryptionHelper().decrypt(feed, "fedcba9876543210fedcba9876543210"))
        // This key is 26 bytes, not a valid AES key length, so Cipher.init itself fails; decrypt
        // must still return null rather than throw.
        assertNull(DecryptionHelper().decrypt(feed, "DECRYPTION_KEY_PLACEHOLDER"))
    }
}
