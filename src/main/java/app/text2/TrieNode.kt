package app.text2

class TrieNode(char: Char, @JvmField val exact: List<TrieNode>, @JvmField val children: ArrayList<TrieNode>) {
    @JvmField
    val key: Char = char

    init {
        // Child per character code; null when no child or several children share the code
        val matches = arrayOfNulls<TrieNode>(256)
        // Only codes 0..255 get a slot, so a child keyed above 255 is never matched. Each code
        // rescans every child.
        for (i in 0..255) {
            var match: TrieNode? = null
            var isFirst = true
            for (node in children) {
                if (node.key.code == i) {
                    if (!isFirst) {
                        match = null
                        break
                    }
                    match = node
                    isFirst = false
                }
            }
            matches[i] = match
        }
    }
}
