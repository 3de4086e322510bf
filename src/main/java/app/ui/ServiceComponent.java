/*
 * Combines many listener and animation interfaces in one object that holds only the AppComponent.
 * As a concrete class with no methods of its own, it compiles only while every listed interface
 * leaves no abstract method unimplemented. Adding an abstract method to any of those interfaces
 * requires implementing it here before the build succeeds.
 */
package app.ui;

import app.gopro.listeners.GoProListenerB;
import app.gopro.listeners.GoProListenerC;
import app.gopro.listeners.GoProListenerD;
import app.gopro.listeners.GoProListenerE;
import app.gopro.listeners.GoProListenerF;
import app.gopro.listeners.GoProListenerJ;
import app.gopro.listeners.GoProListenerM;
import app.gopro.listeners.GoProListenerN;
import app.gopro.listeners.GoProListenerO;
import app.gopro.listeners.GoProListenerP;
import app.gopro.listeners.GoProListenerQ;
import app.gopro.listeners.GoProListenerS;
import ads.listener.AdListenerA;
import ads.listener.AdListenerC;
import ads.listener.AdListenerF;
import ads.listener.AdListenerH;
import ads.listener.AdListenerN;
import app.rate.animation.RateAnimationG;
import app.rate.animation.RateAnimationH;
import generated.ComponentMarker;

public final class ServiceComponent implements GoProListenerB, GoProListenerC, GoProListenerD, GoProListenerE, GoProListenerF, GoProListenerJ, GoProListenerM, GoProListenerN, GoProListenerO, GoProListenerP, GoProListenerQ, GoProListenerS, AdListenerA, AdListenerC, AdListenerF, AdListenerH, AdListenerN, RateAnimationG, RateAnimationH, ComponentMarker {
    public final AppComponent appComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
