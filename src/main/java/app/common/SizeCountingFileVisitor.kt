package app.common

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import java.util.concurrent.atomic.AtomicLong

/**
 * Adds each visited file's size to the caller's shared counter, which stays valid if several walks
 * add to it at once.
 */
class SizeCountingFileVisitor (val totalSize: AtomicLong) : SimpleFileVisitor<Path>() {

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        totalSize.addAndGet(attrs.size())
        return FileVisitResult.CONTINUE
    }

    override fun visitFileFailed(file: Path, exc: IOException?): FileVisitResult {
        // Skip files that cannot be accessed
        return FileVisitResult.CONTINUE
    }

    /**
     * Errors from iterating a directory are ignored, so the walk goes on and only sizes already
     * counted remain.
     */
    override fun postVisitDirectory(dir: Path?, exc: IOException?): FileVisitResult {
        // No need for additional accumulation in postVisitDirectory as visitFile handles file sizes
        return FileVisitResult.CONTINUE
    }
}
