/*
 * Returns a new ViewModelFactory on every get and keeps no state.
 */
package app.ui;

import di.InstanceProvider;
import viewmodel.ViewModelFactory;

public final class EncryptionFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new ViewModelFactory();
    }
}
