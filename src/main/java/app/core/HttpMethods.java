/*
 * Shared ImageRequestCache constants, each built once at class load: one for "GET", one for
 * MethodNames.POST and one with a null method.
 */
package app.core;

import app.imageload.ImageRequestCache;

public abstract class HttpMethods
{
    public static final ImageRequestCache GET = new ImageRequestCache("GET");
    public static final ImageRequestCache POST = new ImageRequestCache(MethodNames.POST);
    public static final ImageRequestCache NO_METHOD = new ImageRequestCache((Object) null);
}
