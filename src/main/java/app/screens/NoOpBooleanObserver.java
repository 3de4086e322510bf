/*
 * Observer that unboxes each value as a Boolean and discards it.
 */
package app.screens;

import androidx.lifecycle.Observer;

public final class NoOpBooleanObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        ((Boolean) value).booleanValue();
    }
}
