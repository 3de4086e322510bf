/*
 * Turns an object and a KeyContext into a string key.
 */
package app.filekey;

import app.image.request.KeyContext;

public interface KeyFunction {
    String key(Object obj, KeyContext keyContext);
}
