/*
 * Holds an immutable key and value whose equals and hashCode compare both fields, so equal pairs
 * match in sets and maps; toString prints under the ParameterObject label.
 */
package analytics2

class KeyValuePair(
    val key: String,
    val value: Any
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValuePair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String =
        "ParameterObject(parameterKey=$key, parameterValue=$value)"
}
