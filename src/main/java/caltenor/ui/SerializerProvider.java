/*
 * Returns the shared GoProArgsSerializer instance on every call.
 */
package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return GoProArgsSerializer.INSTANCE;
    }
}
