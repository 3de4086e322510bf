/*
 * Holds a Random alongside mutable double and float slots, both primitive and nullable.
 */
package util.random

import java.util.Random

class RandomDoubleHolder(
    val random: Random
) {
    var doubleValue: Double = 0.0
    var doubleObject: Double? = null
    var floatValue: Float = 0f
    var floatObject: Float? = null
}
