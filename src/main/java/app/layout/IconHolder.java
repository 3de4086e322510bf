/*
 * Holds one shared s_2, built once when the class loads.
 */
package app.layout;

import Y0.s_2;

import app.ads4.f_2;

import app.ad.u_2;

public abstract class IconHolder {
    public static final s_2 ICON = f_2.a(u_2.a(2131296272, null, 14));
}
