package ad.banner;

import android.graphics.Color;

/**
 * Loading this class only parses a color; nothing is stored or exposed.
 */
public final class BannerColors
{
    static
    {
        // Parsed once when the class loads; the value is not kept
        Color.parseColor("#0000008F");
    }
}
