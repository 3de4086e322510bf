/*
 * Parse exception with a fixed message for a protocol message tag whose wire type is invalid.
 */
package belnofen.internal;

import ads_mobile_sdk.MessageParseException;

public final class InvalidWireTypeException extends MessageParseException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
