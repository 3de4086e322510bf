/*
 * Builds a string key for a File from its path, and appends ":" and the last-modified time when
 * includeModified is set.
 */
package app.filekey;

import app.image.request.KeyContext;

import java.io.File;

public final class FileKeyer implements KeyFunction {

    public final boolean includeModified;

    public FileKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object obj, KeyContext keyContext) {
        File file = (File) obj;
        if (this.includeModified) {
            // For example, "/a/b.png" last modified at 1700 gives "/a/b.png:1700", so an edited
            // file gets a new key; a file that does not exist reports 0.
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
