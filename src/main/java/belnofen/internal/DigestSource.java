/*
 * Source of bytes that feeds a range into several digests and reports its size.
 */
package belnofen.internal;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {
    void updateDigests(MessageDigest[] digests, long offset, int count) throws IOException;

    long size();
}
