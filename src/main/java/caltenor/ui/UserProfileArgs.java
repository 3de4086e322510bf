package caltenor.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation arguments for the user profile screen.
 * <p>
 * Carries a single {@code boolean} flag telling whether the screen was
 * entered from the footer.
 * </p>
 *
 * @see UserProfileArgsCompanion
 */
@kotlinx.serialization.Serializable(with = UserProfileArgsSerializer.class)
public final class UserProfileArgs {

    /**
     * Static helper that provides access to the serializer.
     */
    @NotNull
    public static final UserProfileArgsCompanion Companion = new UserProfileArgsCompanion();

    /**
     * {@code true} if the profile screen was opened from the footer.
     */
    public final boolean entryFromFooter;

    /**
     * Used by the serializer; a missing field (bit 0 of {@code seen0} clear) defaults to {@code false}.
     */
    public UserProfileArgs(int seen0, boolean entryFromFooter) {
        // Bit 0 of seen0 marks entryFromFooter as present. With seen0 = 0, the passed value is
        // ignored and false is stored. With seen0 = 1, it is kept.
        if ((seen0 & 1) == 0) {
            this.entryFromFooter = false;
        } else {
            this.entryFromFooter = entryFromFooter;
        }
    }

    /**
     * Creates a new instance of {@link UserProfileArgs} setting the entry source.
     *
     * @param entryFromFooter {@code true} to indicate the screen was opened from the footer.
     */
    public UserProfileArgs(boolean entryFromFooter) {

        // Direct construction takes the flag as given, with no presence mask.
        this.entryFromFooter = entryFromFooter;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfileArgs)) {
            return false;
        }
        UserProfileArgs that = (UserProfileArgs) other;
        // Equality depends only on entryFromFooter. A new field must also be added to hashCode and
        // toString.
        return this.entryFromFooter == that.entryFromFooter;
    }

    @Override
    public final int hashCode() {

        // Consistent with equals: equal flags always give equal hashes.
        return Boolean.hashCode(entryFromFooter);
    }

    @Override
    public final String toString() {

        return "UserProfileArgs(entryFromFooter=" + entryFromFooter + ")";
    }
}
