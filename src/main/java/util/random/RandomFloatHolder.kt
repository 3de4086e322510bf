/*
 * Holds a Random alongside two pairs of mutable float slots, primitive and nullable.
 */
package util.random

import java.util.Random

class RandomFloatHolder(
    val random: Random
) {
    var floatValue: Float = 0f
    var floatObject: Float? = null
    var secondFloatValue: Float = 0f
    var secondFloatObject: Float? = null
}
