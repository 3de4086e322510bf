/*
 * The init block runs once when the companion is first loaded. It registers a kind-0
 * MapperFunction with Registry and fills local hex lookup tables. caseInsensitiveHash hashes part
 * of a text without regard to ASCII case, and throwInvalidDigit reports a bad digit.
 */
package app.text2

import media.UseVideoInvokeTypeSwitchMap
import registry.Registry
import util.Counter

abstract class NumberParser {
    companion object {
        const val ZERO = 0

        init {
            // MapperFunction(0) maps a UseVideoInvokeTypeSwitchMap to the length of its label.
            Registry.register(UseVideoInvokeTypeSwitchMap.ALL, MapperFunction(0), Counter(5))
            // Value of each character code as a hex digit, -1 if it is none
            val hexDigitValues = LongArray(256)
            for (i in 0..255) {
                // Codes 48..57 are '0'..'9', 65..70 are 'A'..'F' and 97..102 are 'a'..'f'. For
                // example, 66 ('B') gives 66 - 65 + 10 = 11.
                val digit: Long = if (i in 48..57) {
                    (i - 48).toLong()
                } else if (i.toLong() in 65..70) {
                    (i.toLong() - 65) + 10
                } else if (i.toLong() in 97..102) {
                    (i.toLong() - 97) + 10
                } else {
                    -1
                }
                hexDigitValues[i] = digit
            }
            // Lowercase hex digit characters
            val hexDigits = ByteArray(16)
            for (i2 in 0..15) {
                var i3: Int
                if (i2 < 10) {
                    i3 = i2 + 48
                } else {
                    i3 = i2 + 97
                    // For i2 from 10 to 15 this gives i2 + 97 - 10, so 10 maps to 97 ('a') and 15
                    // to 102 ('f').
                    i3 = (i3.toChar() - '\n').toInt()
                }
                hexDigits[i2] = i3.toByte()
            }
        }

        @JvmStatic
        fun caseInsensitiveHash(text: CharSequence, startIndex: Int, endIndex: Int): Int {
            var hash = 0
            for (index in startIndex until endIndex) {
                val char = text[index].code
                // Lowercase ASCII letters only
                val normalized = if (char in 65..90) char + 32 else char
                hash = hash * 31 + normalized
            }
            return hash
        }

        @JvmStatic
        fun throwInvalidDigit(number: TextBuffer, position: Int) {
            throw NumberFormatException("Invalid number: " + number + ", wrong digit: " + number[position] + " at position " + position)
        }
    }
}
