/*
 * Declares toBase and fromBase, the two double conversions subclasses implement.
 */
package units.conversion;

public abstract class UnitConverter {
    public abstract double toBase(double value);

    public abstract double fromBase(double value);
}
