/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.image.request;

public final class ImageRequestException extends RuntimeException {

    public ImageRequestException(String message) {
        super(message);
    }
}
