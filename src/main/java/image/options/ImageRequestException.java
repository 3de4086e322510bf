/*
 * Unchecked exception that carries only a message.
 */
package image.options;

public final class ImageRequestException extends RuntimeException {
    public ImageRequestException(String message) {
        super(message);
    }
}
