/*
 * Reads a ByteBuffer as a source: the constructor slices it, so positions count from where the
 * given buffer stood then and capacity is the bytes remaining at that time. close does nothing and
 * timeout returns the shared N_2.d.
 */
package app.image.decode;

import fl.L_2;
import fl.N_2;
import fl.h_2;

import java.nio.ByteBuffer;

public final class ByteBufferSource implements L_2 {
    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer.slice();
        this.capacity = this.buffer.capacity();
    }

    @Override // fl.L_2
    public final void close() {
    }

    @Override // fl.L_2
    public final long read(h_2 sink, long j) {
        ByteBuffer byteBuffer = this.buffer;
        // Once the slice position reaches capacity, read returns -1 without calling the sink.
        if (byteBuffer.position() == this.capacity) {
            return -1L;
        }
        // The limit is position plus j, capped at capacity; e.g. capacity 100, position 40, j 100
        // gives limit 100, so at most 60 bytes are offered to sink.write.
        int position = (int) (byteBuffer.position() + j);
        if (position > this.capacity) {
            position = this.capacity;
        }
        byteBuffer.limit(position);
        return sink.write(byteBuffer);
    }

    @Override // fl.L_2
    public final N_2 timeout() {
        return N_2.d;
    }
}
