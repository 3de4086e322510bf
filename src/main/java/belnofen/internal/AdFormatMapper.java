/*
 * Maps an integer code to an OrderingStrategy: 0 gives UNKNOWN, 2 gives ECPM, and 1 or any other
 * code falls back to FIFO.
 */
package belnofen.internal;

import ads_mobile_sdk.OrderingStrategy;

public final class AdFormatMapper {
    public static OrderingStrategy fromCode(int code) {
        return switch (code) {
            case 0 -> OrderingStrategy.UNKNOWN;
            case 1 -> OrderingStrategy.FIFO;
            case 2 -> OrderingStrategy.ECPM;
            default -> OrderingStrategy.FIFO;
        };
    }
}
