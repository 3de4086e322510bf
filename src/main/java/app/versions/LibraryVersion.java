/*
 * Immutable name and version pair whose equality, hash and string form cover both fields, which
 * lets a set of them drop duplicates.
 */
package app.versions;

import app.logging.StringHelpers;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected at construction, while libraryName is stored as given.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion lv = (LibraryVersion) obj;
            return this.libraryName.equals(lv.libraryName) && this.version.equals(lv.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the multiplier 1000003, consistent with equals, so equal pairs
        // always hash alike.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode());
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
