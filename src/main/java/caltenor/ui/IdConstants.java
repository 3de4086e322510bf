/*
 * Holds nine int values in ascending order, each exactly one greater than the previous.
 */
package caltenor.ui;

public abstract class IdConstants {
    public static final int[] idValues = {
            -2046754816,
            -2046754815,
            -2046754814,
            -2046754813,
            -2046754812,
            -2046754811,
            -2046754810,
            -2046754809,
            -2046754808
    };
}
