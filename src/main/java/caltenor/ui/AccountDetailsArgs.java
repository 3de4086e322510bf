/*
 * Singleton navigation argument whose serializer() returns the ObjectSerializer built by
 * DefaultValueProvider kind 0. A PUBLICATION-mode lazy creates it on the first call and reuses it
 * afterwards.
 */
package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class AccountDetailsArgs {
    @NotNull
    public static final AccountDetailsArgs INSTANCE = new AccountDetailsArgs();
    public static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(0));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
