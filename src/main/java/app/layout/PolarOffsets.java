package app.layout;

public abstract class PolarOffsets {

    public static final int START_INDEX = 0;

    // Pre-computed for 270 degrees with radius 100
    public static final double OFFSET_X;
    public static final double OFFSET_Y;

    static {
        // Pre-compute at initialization time
        double angleRad = Math.toRadians(270.0);
        int radius = 100;
        // Floating-point cos(270°) is only near zero, so OFFSET_X is tiny rather than 0; OFFSET_Y
        // is -100.
        OFFSET_X = radius * Math.cos(angleRad);
        OFFSET_Y = radius * Math.sin(angleRad);
    }
}
