/*
 * Final subclass of AdConfig that adds no members or behaviour.
 */
package belnofen.internal;

public final class DefaultAdConfig extends AdConfig {}
