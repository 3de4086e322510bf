/*
 * Replays one of three composables for a composer, chosen by kind. Kind 0 calls ThemeTypeOptions
 * with a Function1 and a ThemeMode, kind 1 calls LengthFormatPicker with a length format and a
 * Function1, and any other value calls GeneratorSummary with a request body and a view model. The
 * two Object fields are cast only at call time, so their types must match the kind.
 */
package app.tordevan.ui;

import ai.generator.TordeVanViewModel;
import app.compose.ComposerUtils;
import app.ui.buttons.ComposeScreensKt;
import com.landetor.core.dynamic_features.caltenor.APIConstants;
import com.landetor.core.dynamic_features.caltenor.model.GeneratorApiBody;
import settings.theme.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateWrapper implements Function2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final int changed;

    /**
     * Sets kind 1 and stores the format in second and the callback in first, which is what the
     * casts in case 1 expect.
     */
    public ComposeUpdateWrapper(APIConstants.LEGTH_FORMAT lengthFormat, Function1 onChange, int changed) {
        this.kind = 1;
        this.second = lengthFormat;
        this.first = onChange;
        this.changed = changed;
    }

    /**
     * Here the caller picks kind; for example, kind 0 needs first to be a Function1 and second a
     * ThemeMode, or invoke throws ClassCastException.
     */
    public ComposeUpdateWrapper(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Y.m_2 composer = (Y.m_2) obj;
        Object obj3 = this.first;
        Object obj4 = this.second;
        switch (i) {
            case 0: {
                int flags = ComposerUtils.updateFlags(this.changed | 1);
                PremiumScreensKt.ThemeTypeOptions((Function1) obj3, (ThemeMode) obj4, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposerUtils.updateFlags(this.changed | 1);
                ComposeScreensKt.LengthFormatPicker((APIConstants.LEGTH_FORMAT) obj4, (Function1) obj3, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposerUtils.updateFlags(this.changed | 1);
                ComposeScreensKt.GeneratorSummary((GeneratorApiBody) obj3, (TordeVanViewModel) obj4, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
