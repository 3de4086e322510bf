/*
 * Builds a space-separated string of name/version tokens. A fixed part is formatted once from the
 * constructor's set, and a live part is read from the registry holder on each getUserAgent call,
 * which requires that holder's payload to be a HashSet of LibraryVersion.
 */
package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentBuilder {
    public final String userAgent;
    public final MultiTypeHolder registry;

    public UserAgentBuilder(Set<LibraryVersion> libraries, MultiTypeHolder registry) {
        this.userAgent = formatLibraries(libraries);
        this.registry = registry;
    }

    /**
     * Joins entries as name/version with single spaces and no trailing space, in iteration order:
     * a set holding a/1 and b/2 gives "a/1 b/2", and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryVersion lib = it.next();
            builder.append(lib.libraryName);
            builder.append('/');
            builder.append(lib.version);
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String getUserAgent() {
        MultiTypeHolder registry = this.registry;
        Set<LibraryVersion> libraries;
        String formatted;
        // Locks the shared set while formatting its unmodifiable view, so writers locking the same
        // set cannot change it mid-iteration.
        synchronized ((HashSet) registry.payload) {
            libraries = Collections.unmodifiableSet((HashSet) registry.payload);
            formatted = formatLibraries(libraries);
        }
        // An empty registry returns the fixed part alone, avoiding a trailing space.
        if (formatted.isEmpty()) {
            return this.userAgent;
        }
        StringBuilder ua = new StringBuilder();
        String base = this.userAgent;
        ua.append(base);
        ua.append(' ');
        ua.append(formatted);
        return ua.toString();
    }
}
