package belnofen.internal

import android.net.Uri

fun Uri.isGmsgUri(): Boolean =
    "gmsg".equals(scheme, true) && "mobileads.google.com".equals(host, true)

fun Uri.isHttpUri(): Boolean {
    val scheme = scheme
    return "http".equals(scheme, true) || "https".equals(scheme, true)
}
