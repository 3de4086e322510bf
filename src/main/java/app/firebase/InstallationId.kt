/*
 * Holds an installation id and auth token, either of which may be null, and prints them under the
 * label FirebaseInstallationId.
 */
package app.firebase

data class InstallationId(@JvmField val fid: String?, @JvmField val authToken: String?) {
  override fun toString(): String {
    return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
  }
}
