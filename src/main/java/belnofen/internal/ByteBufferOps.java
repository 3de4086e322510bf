/*
 * Reads one byte at an index or a begin-to-end slice from a ByteArrayWrapper it is given, and can
 * produce a copy of itself.
 */
package belnofen.internal;

import ads_mobile_sdk.ByteArrayWrapper;

/** Byte buffer operations. */
public interface ByteBufferOps {

  ByteBufferOps copy();

  byte get(ByteArrayWrapper instance, int index);

  ByteArrayWrapper slice(ByteArrayWrapper instance, int begin, int end);
}
