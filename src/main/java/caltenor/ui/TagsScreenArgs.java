/*
 * Singleton route target used by NavigateRoutesLambda kind 7 and on SongGenerationCallback type 0
 * failure. serializer() lazily returns the ObjectSerializer from DefaultValueProvider kind 14.
 */
package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class TagsScreenArgs {
    @NotNull
    public static final TagsScreenArgs INSTANCE = new TagsScreenArgs();
    public static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(14));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
