package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation arguments for the delete account screen.
 */
@Rk.e_2
public final class DeleteAccArgs {

    /**
     * The serializer delegate uses DefaultValueProvider kind 1, which builds this singleton's
     * entry.
     */
    @NotNull
    public static final DeleteAccArgs INSTANCE = new DeleteAccArgs();
    /**
     * Kind 1 must keep returning the "DeleteAccArgs" entry.
     */
    public static final gk.l_2 $cachedSerializer$delegate = gk.m_2.a(gk.n.PUBLICATION, new DefaultValueProvider(1));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
