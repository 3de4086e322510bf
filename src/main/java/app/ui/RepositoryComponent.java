/*
 * Joins many listener interfaces and ViewModelComponentEntry in one object that holds the
 * AppComponent and FeatureComponent it was built with. The class is concrete and declares no
 * methods, so it compiles only while none of the listed interfaces has an abstract method. Adding
 * an abstract method to any of them means implementing it here.
 */
package app.ui;

import app.ratedialog.RateDialogListenerK;
import app.screens.ScreenListenerD;
import app.screens.ScreenListenerK;
import app.screens.ScreenListenerT;
import app.screens.ScreenListenerU;
import app.screens.ScreenListenerL;
import app.dispatch4.DispatchListenerI;
import app.dispatch4.DispatchListenerL;
import app.vellara.SectionListenerD;
import app.vellara.SectionListenerL;
import app.vellara.SectionListenerM;
import app.vellara.SectionListenerP;
import app.vellara.SectionListenerR;
import app.vellara.SectionListenerU;
import app.vellara.SectionListenerA;
import generated.ComponentMarker;
import viewmodel.ViewModelComponentEntry;

public final class RepositoryComponent implements RateDialogListenerK, ScreenListenerD, ScreenListenerK, ScreenListenerT, ScreenListenerU, ScreenListenerL, DispatchListenerI, DispatchListenerL, SectionListenerD, SectionListenerL, SectionListenerM, SectionListenerP, SectionListenerR, SectionListenerU, SectionListenerA, ViewModelComponentEntry, ComponentMarker {
    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

    public RepositoryComponent(AppComponent appComponent, ScopeModule scopeModule,
                               FeatureComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }
}
