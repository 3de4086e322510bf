/*
 * Value type for a language's name and short name, with equality and hashing based on both fields,
 * so a duplicate pair compares equal.
 */
package app.registry

class Language(
    val name: String,
    val shortName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Language) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + shortName.hashCode()
        return result
    }

    /**
     * Produces text such as "Language(name=English, shortName=en)".
     */
    override fun toString(): String {
        return StringBuilder().let { sb ->
            sb.append("Language(")
            sb.append("name=")
            sb.append(name)
            sb.append(", ")
            sb.append("shortName=")
            sb.append(shortName)
            sb.append(")")
            sb.toString()
        }
    }
}
