/*
 * LifecycleOwner whose every instance reports the single static SharedLifecycle.lifecycle.
 */
package image.options;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerHolder implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return SharedLifecycle.lifecycle;
    }
}
