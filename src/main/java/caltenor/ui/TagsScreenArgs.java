package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * The serializer delegate uses DefaultValueProvider kind 14.
 */
@Rk.e_2
public final class TagsScreenArgs {
    @NotNull
    public static final TagsScreenArgs INSTANCE = new TagsScreenArgs();
    /**
     * Kind 14 must keep returning the "TagsScreenArgs" entry.
     */
    public static final gk.l_2 $cachedSerializer$delegate = gk.m_2.a(gk.n.PUBLICATION, new DefaultValueProvider(14));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
