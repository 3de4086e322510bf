/*
 * Pairs a MessageDigest with a new e_2 instance, which b() returns; the digest stays in a public
 * field.
 */
package app.cache2;

import P9.b_2;
import P9.e_2;

import java.security.MessageDigest;

public final class DigestWrapper implements b_2 {
   public final e_2 pool;
   public final MessageDigest digest;

   public DigestWrapper(MessageDigest digest) {
      this.digest = digest;
      this.pool = new e_2();
   }

   @Override
   public final e_2 b() {
      return this.pool;
   }
}
