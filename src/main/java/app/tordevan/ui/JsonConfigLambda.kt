package app.tordevan.ui

/**
 * Lambdas for JSON configuration and list conversion, chosen by configType.
 */
class JsonConfigLambda(
    val configType: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (configType) {
            // Json builder: turn option a on
            0, 3 -> {
                // Types 0 and 3 require a Wk.g_2. Any other argument, or null, throws
                // ClassCastException.
                val builder = arg as Wk.g_2
                builder.a = true
                Unit
            }
            // copy the list into a snapshot list
            1, 2 -> {
                val src = arg as List<*>
                val newList = j0.s_2<Any?>()
                newList.addAll(src)
                newList
            }
            // only checks that the argument is a Boolean
            else -> {
                // The value is discarded. A non-Boolean or null argument throws
                // ClassCastException, because the cast is non-null.
                arg as Boolean
                Unit
            }
        }
    }
}
