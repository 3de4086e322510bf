/*
 * Wraps one N2.p_2 delegate chosen at construction and forwards every p_2 call to it. The kind
 * field picks the dispatch path: kinds 0 and 1 call through a C_2 cast, and any other kind calls
 * through the interface. Release is forwarded only for the other kinds, so for kinds 0 and 1 the
 * delegate is never released here.
 */
package app.imagecodec;

import N2.C_2;
import N2.p_2;
import N2.q_2;
import N2.r_2;

import java.io.IOException;

public final class ImageCodec implements p_2 {

    public final p_2 delegate;
    public final int kind;

    /**
     * Always sets kind 2, so calls go through the interface. Bit 0 of the argument picks the
     * delegate: when set it is a C_2 for "image/jpeg", otherwise a V2.a_2. For example, 3 picks
     * the C_2 and 2 picks the V2.a_2.
     */
    public ImageCodec(int i) {
        this.kind = 2;
        if ((i & 1) != 0) {
            this.delegate = new C_2(65496, 2, "image/jpeg");
        } else {
            this.delegate = new V2.a_2();
        }
    }


    /**
     * Kind comes from the int argument. A value of 1 gets a C_2 for "image/png", while 0 and every
     * other value get one for "image/bmp". The C_2 casts for kinds 0 and 1 hold because this
     * constructor always stores a C_2.
     */
    public ImageCodec(byte b, int i) {
        this.kind = i;
        switch (i) {
            case 0:
                this.delegate = new C_2(16973, 2, "image/bmp");
                return;
            case 1:
                this.delegate = new C_2(35152, 2, "image/png");
                return;
            default:
                this.delegate = new C_2(16973, 2, "image/bmp");
                return;
        }
    }

    private final void flush() {
    }

    private final void reset() {
    }

    @Override // N2.p_2
    public final void b(r_2 output) {
        switch (this.kind) {
            case 0:
                ((C_2) this.delegate).b(output);
                return;
            case 1:
                ((C_2) this.delegate).b(output);
                return;
            default:
                this.delegate.b(output);
                return;
        }
    }

    @Override // N2.p_2
    public final boolean c(q_2 input) {
        switch (this.kind) {
            case 0:
                return ((C_2) this.delegate).c(input);
            case 1:
                return ((C_2) this.delegate).c(input);
            default:
                return this.delegate.c(input);
        }
    }

    @Override // N2.p_2
    public final int g(q_2 input, I.a_2 holder) throws IOException {
        switch (this.kind) {
            case 0:
                return ((C_2) this.delegate).g(input, holder);
            case 1:
                return ((C_2) this.delegate).g(input, holder);
            default:
                return this.delegate.g(input, holder);
        }
    }

    @Override // N2.p_2
    public final void release() {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                this.delegate.release();
                break;
        }
    }

    @Override // N2.p_2
    public final void seek(long position, long time) {
        switch (this.kind) {
            case 0:
                ((C_2) this.delegate).seek(position, time);
                return;
            case 1:
                ((C_2) this.delegate).seek(position, time);
                return;
            default:
                this.delegate.seek(position, time);
                return;
        }
    }
}
