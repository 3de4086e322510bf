/*
 * Holds one shared INSTANCE and a lazy serializer delegate. The first call to serializer() runs
 * DefaultValueProvider kind 13, and later calls return the same cached ObjectSerializer, so every
 * caller sees one serializer object.
 */
package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * The serializer delegate uses DefaultValueProvider kind 13, which builds this singleton's ObjectSerializer.
 */
@kotlinx.serialization.Serializable
public final class SubscriptionDetailedArgs {
    @NotNull
    public static final SubscriptionDetailedArgs INSTANCE = new SubscriptionDetailedArgs();
    public static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(13));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
