/*
 * No-argument callback that hands one fixed enum constant to onSelect, chosen by caseIndex: cases
 * 0 to 3 pass an AccountScreenStatus (reset password, sign in from sign-up, closed, sign-up), 4 to
 * 6 a SystemThemeType (system default, light, dark), 7 the ringtone LEGTH_FORMAT, and any other
 * index the notification one. Only case 1 also writes an info log entry. Every branch returns
 * Unit, whatever onSelect returns.
 */
package caltenor.ui;

import android.util.Log;

import com.dalravik.caltenor.HomeFragment;
import com.landetor.core.dynamic_features.caltenor.APIConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.landetor.core.usersettings.UserSettings;

public final class ScreenStatusAction implements Function0 {
    // Selects which value is passed to the callback
    public final int caseIndex;
    /**
     * Receives values of different enum types depending on caseIndex, so a callback that casts its
     * argument fails when paired with another index's type; for example, a theme handler suits
     * only 4, 5 and 6.
     */
    public final Function1 onSelect;

    public ScreenStatusAction(Function1 onSelect, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    HomeFragment.AccountScreenStatus status = HomeFragment.AccountScreenStatus.RESET_PASSWORD;
                    this.onSelect.invoke(status);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Logged under tag test_click_log before the status is passed on.
                    Log.i("test_click_log", "onAlreadyHaveAccountClick");
                    HomeFragment.AccountScreenStatus status = HomeFragment.AccountScreenStatus.SIGN_IN_FROM_SIGNUP;
                    this.onSelect.invoke(status);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    HomeFragment.AccountScreenStatus status = HomeFragment.AccountScreenStatus.CLOSED;
                    this.onSelect.invoke(status);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    HomeFragment.AccountScreenStatus status = HomeFragment.AccountScreenStatus.SIGN_UP;
                    this.onSelect.invoke(status);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    UserSettings.SystemThemeType themeMode = UserSettings.SystemThemeType.SystemDefault;
                    this.onSelect.invoke(themeMode);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    UserSettings.SystemThemeType themeMode = UserSettings.SystemThemeType.Light;
                    this.onSelect.invoke(themeMode);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    UserSettings.SystemThemeType themeMode = UserSettings.SystemThemeType.Dark;
                    this.onSelect.invoke(themeMode);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    APIConstants.LEGTH_FORMAT ringtone = APIConstants.LEGTH_FORMAT.ringtone;
                    this.onSelect.invoke(ringtone);
                    return Unit.INSTANCE;
                }
            // Indices from 8 upward and negative ones all land here and pass notification.
            default:
                {
                    APIConstants.LEGTH_FORMAT notification = APIConstants.LEGTH_FORMAT.notification;
                    this.onSelect.invoke(notification);
                    return Unit.INSTANCE;
                }
        }
    }
}
