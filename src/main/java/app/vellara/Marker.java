/*
 * Declares no methods, so implementing it only adds a type that code can check with instanceof.
 */
package app.vellara;

public interface Marker {}
