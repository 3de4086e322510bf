/*
 * Turns a Base64 JSON envelope into plaintext with AES/CBC/PKCS5Padding. decrypt unpacks the
 * envelope into AESData and passes the key bytes, IV and ciphertext to decryptTxt, which decrypts
 * and cuts the quoted payload out. Any failure gives null.
 */
package com.landetor.core.decryption

import android.util.Base64
import androidx.annotation.Keep
import com.google.gson.Gson
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@Keep
class DecryptionHelper {
    // decryptTxt
    private fun decryptTxt(keyValue: ByteArray, ivValue: String, encryptedData: String): String {
        // The key bytes are used as they are, so they must be 16, 24 or 32 bytes long or init
        // throws.
        val secretKeyGOOD: SecretKey = SecretKeySpec(keyValue, "AES")
        // CBC needs a 16-byte IV; any other length makes init throw.
        val ivBytesGOOD =
            Base64.decode(ivValue.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
        val encryptBytesGOOD =
            Base64.decode(encryptedData.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
        val cipherGOOD = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipherGOOD.init(Cipher.DECRYPT_MODE, secretKeyGOOD, IvParameterSpec(ivBytesGOOD))
        val decryptedDataBytesGOOD = cipherGOOD.doFinal(encryptBytesGOOD)
        // the payload starts after the first quote; without one this throws and decrypt returns null
        var startIndex = 0
        while (decryptedDataBytesGOOD[startIndex].toInt() != 0x22) {
            startIndex++
        }
        // Skips the quote and drops the last two bytes. For x"abc"; (7 bytes, quote at index 1)
        // the copy is indexes 2 to 4, giving abc. A quote in the last byte makes the range invalid
        // and throws.
        return String(decryptedDataBytesGOOD.copyOfRange(startIndex + 1, decryptedDataBytesGOOD.size - 2))
    }
    fun decrypt(
        textForDecrypt: String,
        currencyKey: String
    ): String? {
        return try {
            // Create a Gson instance
            val gson = Gson()
            // Convert the JSON string to the AESData object
            val jsonBytes = Base64.decode(textForDecrypt.toByteArray(), Base64.DEFAULT)

            val jsonString = String(jsonBytes)
            val aesData: AESData = gson.fromJson(jsonString, AESData::class.java)
            decryptTxt(currencyKey.toByteArray(Charset.forName("UTF-8")), aesData.iv, aesData.value)
        } catch (e: Exception) {
            // Base64, JSON, key size, padding and payload-cut failures all end here.
            null
        }

    }
}
