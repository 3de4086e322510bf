/*
 * Anything that can produce a ConsentRetryAction through build().
 */
package image.options;

public interface RequestBuilder {
    ConsentRetryAction build();
}
