/*
 * One no-argument fetch method returning a FutureResult.
 */
package belnofen.internal;

import futures.FutureResult;

public interface TaskSource {

	FutureResult fetch();
}
