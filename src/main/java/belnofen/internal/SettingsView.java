/*
 * ProtoList subtype adding no members; ListMessage items are read through it.
 */
package belnofen.internal;

public interface SettingsView extends ProtoList {}
