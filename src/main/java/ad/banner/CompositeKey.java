/*
 * Value key pairing an int position with a TouchPosition, usable in hash-based collections.
 */
package ad.banner;

import java.util.Objects;

public final class CompositeKey implements AdChoicesSelection {
    public final int position;
    public final TouchPosition key;

    public CompositeKey(int position, TouchPosition key) {
        this.position = position;
        this.key = key;
    }

    public final boolean equals(Object o) {
        // Objects.equals lets two null keys match, and the getClass check rejects other
        // AdChoicesSelection types.
        return o != null && getClass() == o.getClass() && this.position == ((CompositeKey) o).position && Objects.equals(this.key, ((CompositeKey) o).key);
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping the equals/hashCode contract.
        return Objects.hash(Integer.valueOf(this.position), this.key);
    }
}
