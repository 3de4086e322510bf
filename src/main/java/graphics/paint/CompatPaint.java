/*
 * A Paint subclass whose mode decides how two setters behave. In mode 0, text-locale changes are
 * dropped and alpha is clamped to 0..255. Any other mode passes both calls to Paint unchanged. The
 * PorterDuff constructor also turns on anti-aliasing and installs the given mode as the transfer
 * mode.
 */
package graphics.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public final int mode;

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    public CompatPaint() {
        this.mode = 0;
    }

    public CompatPaint(PorterDuff.Mode xfermode) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(xfermode));
    }

    private final void skipTextLocales(LocaleList locales) {}

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList locales) {
        switch (this.mode) {
            case 0:
                return;
            default:
                super.setTextLocales(locales);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Below Android R, alpha is written through setColor: the clamped value fills
                    // the top 8 bits and the low 24 color bits are kept, so alpha 300 with color
                    // 0x12345678 gives 0xFF345678.
                    setColor((Math.max(0, Math.min(255, alpha)) << 24) | (getColor() & 16777215));
                    return;
                } else {
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                    return;
                }
            default:
                super.setAlpha(alpha);
                return;
        }
    }
}
