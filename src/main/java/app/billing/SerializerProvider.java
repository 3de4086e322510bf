/*
 * Returns PurchaseDataSerializer.INSTANCE as the KSerializer, the same object on every call.
 */
package app.billing;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return PurchaseDataSerializer.INSTANCE;
    }
}
