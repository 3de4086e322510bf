/*
 * Error value for a web resource load that fails with an SSL protocol error, with one shared
 * INSTANCE.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslProtocolError extends MusicServiceConnection {

    public static final SslProtocolError INSTANCE = new SslProtocolError("net::ERR_SSL_PROTOCOL_ERROR");

    public SslProtocolError(String message) {
        super(message);
    }

    /**
     * Any two SslProtocolError objects are equal whatever their message, which matches the fixed
     * hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SslProtocolError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -715617482;
    }

    @Override
    public final String toString() {
        // Returns a fixed name without the prefix carried in the message of INSTANCE.
        return "ERR_SSL_PROTOCOL_ERROR";
    }
}
