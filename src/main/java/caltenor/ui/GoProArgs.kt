package caltenor.ui

import kotlinx.serialization.Serializable

@Serializable
data class GoProArgs(val entryLocation:String = "undefined")
