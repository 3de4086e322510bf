/*
 * Four serializable tag lists. SerialName fixes the name used as the type discriminator in
 * polymorphic JSON.
 */
package app.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.landetor.core.firebase.NestedData")
data class NestedData(
    val themes: List<String>,
    val genres: List<String>,
    val moods: List<String>,
    val tempos: List<String>
)
