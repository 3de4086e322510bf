/*
 * Pairs a save-success flag with the file's absolute path, and toString prints both.
 */
package app.common

data class LocalFileSaveResult(
    val succes: Boolean,
    val localFileAbsoluthPath: String
) {
    override fun toString(): String =
        "localFileSaveResult(succes=$succes, localFileAbsoluthPath=$localFileAbsoluthPath)"
}
