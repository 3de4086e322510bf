package app.remoteconfig

/**
 * Data class representing a remote config parameter.
 *
 * @param parametarKey The key of the remote config parameter
 * @param defaultValue The default value for the parameter
 */
data class RemoteParameter(
    val parametarKey: String,
    val defaultValue: Any?
) {
    /**
     * The label spells it "RemoteParametar". A null defaultValue prints as "null".
     */
    override fun toString(): String {
        return "RemoteParametar(parametarKey=$parametarKey, defaultValue=$defaultValue)"
    }
}
