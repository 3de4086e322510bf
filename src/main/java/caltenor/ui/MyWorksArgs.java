package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * The serializer delegate uses DefaultValueProvider kind 12, which builds the ObjectSerializer for this
 * singleton. Renumbering those kinds breaks this.
 */
@kotlinx.serialization.Serializable
public final class MyWorksArgs {
    @NotNull
    public static final MyWorksArgs INSTANCE = new MyWorksArgs();
    /**
     * Kind 12 must stay paired with the "MyWorksArgs" case in DefaultValueProvider.
     */
    public static final kotlin.Lazy $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(12));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }
}
