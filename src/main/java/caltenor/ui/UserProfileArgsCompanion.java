package caltenor.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of {@link UserProfileArgs} exposing its serializer.
 */
public final class UserProfileArgsCompanion {

    @NotNull
    public final KSerializer serializer() {

        // Returns the same serializer instance on every call.
        return UserProfileArgsSerializer.INSTANCE;
    }
}
