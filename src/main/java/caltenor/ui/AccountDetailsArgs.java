package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * The serializer delegate uses DefaultValueProvider kind 0, which builds this singleton's entry.
 */
@Rk.e_2
public final class AccountDetailsArgs {
    @NotNull
    public static final AccountDetailsArgs INSTANCE = new AccountDetailsArgs();
    /**
     * Kind 0 must stay paired with the "AccountDetailsArgs" case.
     */
    public static final gk.l_2 $cachedSerializer$delegate = gk.m_2.a(gk.n.PUBLICATION, new DefaultValueProvider(0));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
