/*
 * Recomposition callback that calls one of five composables again with the arguments it captured.
 * invoke takes a Composer and an Integer, casts the Integer but does not use its value, and picks
 * the target by caseIndex: 0 calls HomeFragment.showAccountScreen on the fragment held in first, 1
 * calls ActionHandlers.inputField, 2 calls ActionHandlers.confirmDialog, 3 calls
 * WallpaperScreens.screenContent, and any other index calls ComposeScreensKt.authButtons. Each
 * branch returns Unit.
 */
package caltenor.ui;

import com.dalravik.caltenor.HomeFragment;

import ai.generator.ContentViewModel;
import ai.generator.AiHomeViewModel;
import ai.generator.ItemViewModel;

import app.tordevan.ui.WallpaperScreens;
import app.auth.SessionManager;
import app.imageload.ActionHandlers;
import app.ui.buttons.ComposeScreensKt;

import model.ScreenData;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeAction implements Function2 {
    // Selects which composable is recomposed
    public final int caseIndex;
    /**
     * first to fourth hold the target's arguments untyped, and their classes must match caseIndex;
     * for example, case 2 needs a ScreenData in first and a ContentViewModel in fourth, or invoke
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Change flags given at construction and forwarded on every invocation.
     */
    public final int changed;

    /**
     * General constructor: obj to obj4 fill first to fourth in order, i becomes the flags and i2
     * chooses the case.
     */
    public ComposeRecomposeAction(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * Fixes caseIndex to 1, and its parameters follow inputField's argument order, so it takes the
     * fourth field third and the third field fourth.
     */
    public ComposeRecomposeAction(String first, Function0 second, Function1 fourth, String third, int changed) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes caseIndex to 4, which reaches authButtons through the default branch; the parameters
     * follow that call's order of first, fourth, second, third.
     */
    public ComposeRecomposeAction(String first, Function1 fourth, SessionManager second, Function1 third, int changed) {
        this.caseIndex = 4;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The stored flags get their lowest bit set before going through
                    // ComposerUtils.updateChangedFlags; for example, a captured 6 is passed in as
                    // 7, while 7 stays 7. All five branches do the same.
                    int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                    ((HomeFragment) this.first).showAccountScreen((AiHomeViewModel) this.second, (HomeFragment.AccountScreenStatus) this.third, (Function1) this.fourth, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                    ActionHandlers.inputField((String) this.first, (Function0) this.second, (Function1) this.fourth, (String) this.third, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                    ActionHandlers.confirmDialog((ScreenData) this.first, (Function0) this.second, (Function0) this.third, (ContentViewModel) this.fourth, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                    WallpaperScreens.screenContent((String) this.first, (String) this.second, (ItemViewModel) this.third, (ContentViewModel) this.fourth, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Any caseIndex other than 0 to 3, negatives included, ends up here.
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                    ComposeScreensKt.authButtons((String) this.first, (Function1) this.fourth, (SessionManager) this.second, (Function1) this.third, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
