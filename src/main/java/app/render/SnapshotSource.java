/*
 * A coroutine context element that supplies a snapshot object on request.
 */
package app.render;

import kotlin.coroutines.CoroutineContext;

public interface SnapshotSource extends CoroutineContext.Element {
    Object getSnapshot();
}
