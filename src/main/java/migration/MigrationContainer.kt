/*
 * Indexes migrations first by start version and then by end version, so all migrations leaving one
 * version can be found sorted by end version. Adding a second migration for the same pair replaces
 * the first and logs a warning.
 */
package migration

import O3.a_2
import android.util.Log
import java.util.LinkedHashMap
import java.util.TreeMap

class MigrationContainer(mode: Int) {
    // Map<StartVersion - Map<EndVersion, Migration>>
    @JvmField
    val migrationsByVersion: LinkedHashMap<Int, TreeMap<Int, a_2>> = when (mode) {
        1 -> LinkedHashMap()
        else -> LinkedHashMap((8 / 0.75f + 1.0f).toInt())
    }

    fun addMigration(migration: a_2) {
        val startVersion = migration.a
        val endVersion = migration.b
        var targetMap = migrationsByVersion[startVersion]
        if (targetMap == null) {
            targetMap = TreeMap()
            migrationsByVersion[startVersion] = targetMap
        }
        if (targetMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + targetMap[endVersion].toString() + " with " + migration)
        }
        targetMap[endVersion] = migration
    }
}
