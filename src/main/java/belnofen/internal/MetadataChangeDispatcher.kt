package belnofen.internal

import ads_mobile_sdk.s2_2
import ads_mobile_sdk.vi0
import ads_mobile_sdk.z83
import android.os.Bundle
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Forwards "onAdMetadataChanged" with the given metadata for every entry of the inherited map,
 * launching one coroutine per entry.
 */
class MetadataChangeDispatcher(
    scope: Dk.I_2,
    map: Map<String, Any?>,
) : vi0(scope, map), AdMetadataHandler {

    override suspend fun dispatchMetadata(metadata: Bundle) {
        // With an empty map nothing is dispatched. Every key must be a String, or the cast throws.
        for ((key, value) in b) {
            s2_2(
                "onAdMetadataChanged", key as String, value, null, metadata,
            ).also { block -> Dk.L_2.G(a, EmptyCoroutineContext, null, z83(block, null), 2) }
        }
    }
}
