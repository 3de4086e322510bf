/*
 * Carries the entry location, serialized through GoProArgsSerializer and defaulting to
 * "undefined".
 */
package caltenor.ui

import kotlinx.serialization.Serializable

@Serializable(with = GoProArgsSerializer::class)
data class GoProArgs(val entryLocation:String = "undefined")
