/*
 * Declares one method that turns any object into a String, given a RequestOptions value.
 */
package app.cache.keys;

import image.options.RequestOptions;

public interface TextFormatter {
    String format(Object obj, RequestOptions signatureOptions);
}
