/*
 * View model for the premium offer screen. It holds one-shot live events: 29 in static fields
 * shared by every instance, and 6 in instance fields that go away with each view model. It also
 * holds the screen location the offer came from, which every new instance sets to PREMIUM_DIALOG.
 * The static fields are created once, when the class loads, and live as long as the class does. An
 * event posted through one of them is therefore not tied to any single PremiumViewModel, and it
 * outlasts that instance's clearing.
 */
package app.ui.premium;

import androidx.lifecycle.ViewModel;

import com.landetor.core.communication.InterFragmentCommunicationModel.InAppScreenLocation;

import app.event.OneShotLiveData;

public final class PremiumViewModel extends ViewModel {

    /**
     * These four static fields are set in their declarations. Static initializers run in the order
     * they appear, so all four exist before the static block below creates the rest.
     */
    public static final OneShotLiveData liveEvent1 = new OneShotLiveData();
    public static final OneShotLiveData liveEvent2 = new OneShotLiveData();
    public static final OneShotLiveData liveEvent3 = new OneShotLiveData();
    public static final OneShotLiveData sharedLiveEvent = new OneShotLiveData();
    public static final OneShotLiveData liveEvent4;
    public static final OneShotLiveData liveEvent5;
    public static final OneShotLiveData liveEvent6;
    public static final OneShotLiveData liveEvent7;
    public static final OneShotLiveData liveEvent8;
    public static final OneShotLiveData liveEvent9;
    public static final OneShotLiveData liveEvent10;
    public static final OneShotLiveData liveEvent11;
    public static final OneShotLiveData liveEvent12;
    public static final OneShotLiveData liveEvent13;
    public static final OneShotLiveData liveEvent14;
    public static final OneShotLiveData liveEvent15;
    public static final OneShotLiveData liveEvent16;
    public static final OneShotLiveData liveEvent17;
    public static final OneShotLiveData liveEvent18;
    public static final OneShotLiveData liveEvent19;
    public static final OneShotLiveData liveEvent20;
    public static final OneShotLiveData liveEvent21;
    public static final OneShotLiveData liveEvent22;
    public static final OneShotLiveData liveEvent23;
    public static final OneShotLiveData liveEvent24;
    public static final OneShotLiveData liveEvent25;
    public static final OneShotLiveData liveEvent26;
    public static final OneShotLiveData liveEvent27;
    public static final OneShotLiveData liveEvent28;
    /**
     * The first three instance events are created by their declarations, and the last three are
     * assigned in the constructor.
     */
    public final OneShotLiveData ownEvent1 = new OneShotLiveData();
    public final OneShotLiveData ownEvent2 = new OneShotLiveData();
    public final OneShotLiveData ownEvent3 = new OneShotLiveData();
    public final OneShotLiveData ownEvent4;
    public final OneShotLiveData ownEvent5;
    public final OneShotLiveData ownEvent6;
    /**
     * Where the go-pro offer was opened from.
     */
    public InAppScreenLocation adLocation;

    static {
        // Some events are created without being kept.
        new OneShotLiveData();
        // The static block runs once per class load; objects created here without an assignment
        // have no reference and become unreachable at once.
        liveEvent4 = new OneShotLiveData();
        liveEvent5 = new OneShotLiveData();
        liveEvent6 = new OneShotLiveData();
        liveEvent7 = new OneShotLiveData();
        liveEvent8 = new OneShotLiveData();
        liveEvent9 = new OneShotLiveData();
        liveEvent10 = new OneShotLiveData();
        liveEvent11 = new OneShotLiveData();
        liveEvent12 = new OneShotLiveData();
        liveEvent13 = new OneShotLiveData();
        new OneShotLiveData();
        liveEvent14 = new OneShotLiveData();
        liveEvent15 = new OneShotLiveData();
        new OneShotLiveData();
        liveEvent16 = new OneShotLiveData();
        liveEvent17 = new OneShotLiveData();
        liveEvent18 = new OneShotLiveData();
        liveEvent19 = new OneShotLiveData();
        liveEvent20 = new OneShotLiveData();
        liveEvent21 = new OneShotLiveData();
        liveEvent22 = new OneShotLiveData();
        liveEvent23 = new OneShotLiveData();
        liveEvent24 = new OneShotLiveData();
        liveEvent25 = new OneShotLiveData();
        liveEvent26 = new OneShotLiveData();
        liveEvent27 = new OneShotLiveData();
        liveEvent28 = new OneShotLiveData();
    }

    /**
     * Instance field initializers have already run before this body. Each final field from
     * ownEvent4 to ownEvent6 must be assigned here exactly once, or the class does not compile.
     */
    public PremiumViewModel() {
        new OneShotLiveData();
        this.ownEvent4 = new OneShotLiveData();
        this.ownEvent5 = new OneShotLiveData();
        this.ownEvent6 = new OneShotLiveData();
        // adLocation is public and not final, so a caller can replace this default after
        // construction.
        this.adLocation = InAppScreenLocation.PREMIUM_DIALOG;
    }
}
