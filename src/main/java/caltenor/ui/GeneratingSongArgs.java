/*
 * Singleton argument object whose serializer() hands out the ObjectSerializer from
 * DefaultValueProvider kind 2. The PUBLICATION lazy may run that factory on several threads but
 * keeps only the first result.
 */
package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation arguments for the song generating screen.
 */
@kotlinx.serialization.Serializable
public final class GeneratingSongArgs {

    @NotNull
    public static final GeneratingSongArgs INSTANCE = new GeneratingSongArgs();
    public static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(2));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
