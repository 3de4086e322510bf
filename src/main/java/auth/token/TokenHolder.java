/*
 * Wraps one mutable token string, whose value alone decides equality, hash code and text form.
 */
package auth.token;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class TokenHolder {
    public String token;

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, and Objects.equal treats two null tokens as equal.
        if (!(obj instanceof TokenHolder)) {
            return false;
        }
        TokenHolder token = (TokenHolder)obj;
        return Objects.equal(this.token, token.token);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the token's hash, or 31 when the token is
        // null, which agrees with equals.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {

        Objects.ToStringHelper stringHelper = new Objects.ToStringHelper(this);
        stringHelper.a(this.token, "token");
        return stringHelper.toString();
    }
}
