/*
 * Carries three public SwitchingProvider slots that stay null until code outside this class
 * assigns them.
 */
package app.ui;

import generated.ComponentMarker;
import viewmodel.ViewModelBuilder;

public final class ViewModelHolder implements ViewModelBuilder, ComponentMarker {
    public SwitchingProvider first;

    public SwitchingProvider second;

    public SwitchingProvider third;

    public ViewModelHolder() {
    }

}
