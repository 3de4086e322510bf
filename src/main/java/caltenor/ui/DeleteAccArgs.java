/*
 * Singleton route argument opened by NavigateRoutesLambda kind 3. serializer() returns the
 * ObjectSerializer from DefaultValueProvider kind 1, built once on first use and reused
 * afterwards.
 */
package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation arguments for the delete account screen.
 */
@kotlinx.serialization.Serializable
public final class DeleteAccArgs {

    @NotNull
    public static final DeleteAccArgs INSTANCE = new DeleteAccArgs();
    public static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(1));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
