package belnofen.internal

class EmptyLookup : Lookup {
    override fun lookup(name: String): LookupEntry? = null
}
