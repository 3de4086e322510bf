/*
 * Binder service interface that adds no members to Android's IInterface.
 */
package belnofen.internal;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {}
