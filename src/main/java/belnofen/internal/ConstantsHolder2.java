/*
 * Empty final class with no fields or methods.
 */
package belnofen.internal;

public final class ConstantsHolder2 {}
