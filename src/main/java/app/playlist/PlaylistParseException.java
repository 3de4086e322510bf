/*
 * Checked IOException subtype with no members, so handlers catching IOException also catch it.
 */
package app.playlist;

import java.io.IOException;

public final class PlaylistParseException extends IOException {
}
