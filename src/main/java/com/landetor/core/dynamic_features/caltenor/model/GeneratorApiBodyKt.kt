@file:JvmName("GeneratorApiBodyKt")

package com.landetor.core.dynamic_features.caltenor.model

import androidx.compose.runtime.saveable.Saver
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

// Saves AiCreationData across recompositions as a JSON string
val AiCreationDataSaver = Saver<AiCreationData, String>(
    save = { aiCreationData ->
        Json.encodeToString(AiCreationData.serializer(), aiCreationData)
    },
    restore = { jsonString ->
        Json.decodeFromString(jsonString)
    }
)
