/*
 * Serializable sound name tagged with a language that defaults to "en".
 */
package com.landetor.core.dynamic_features.bird_sounds.database.entity

import java.io.Serializable

class SoundNameDBEntity(
        var language: String = "en",
        var soundNameId: String? = null,
        var soundName: String? = null
) : Serializable {
    /**
     * Outside the constructor, so name_id starts null and is set separately.
     */
    var name_id: Int? = null

}
