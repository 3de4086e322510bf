/*
 * Abstract type whose single method, create(), makes each subclass supply an ImageRequest2 without
 * arguments.
 */
package app.image.request;

public abstract class ImageRequestFactory {

    public abstract ImageRequest2 create();
}
