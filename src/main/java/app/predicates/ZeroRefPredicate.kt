/*
 * Matches reference entries whose refCount is zero or negative.
 */
package app.predicates

import app.references.ReferenceEntry

object ZeroRefPredicate : (ReferenceEntry) -> Boolean {
  override operator fun invoke(entry: ReferenceEntry): Boolean = entry.refCount <= 0
}
