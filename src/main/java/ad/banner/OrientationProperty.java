/*
 * Banner property named "orientation" that holds the orientation value plus a shorter form of it.
 */
package ad.banner;

public final class OrientationProperty extends BannerProperty
{
    public final String shortOrientation;

    public OrientationProperty(String orientation, String shortOrientation)
    {
        super("orientation", orientation, false);
        this.shortOrientation = shortOrientation;
    }
}
