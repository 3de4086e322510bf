/*
 * Renders small fixed pieces of UI content for composable slots. A single Function2 class does
 * this, and its instances differ only by the final id field. invoke switches on id and, in each
 * branch, either draws an icon tinted from the theme colors read through the composer, or shows a
 * string-resource label with or without a text style. Before drawing, every branch checks the
 * incoming int flags and the composer's skipping state, and it may skip instead. The 25 shared
 * instances content0 to content24 are created once in static fields, and the ComposableBlock
 * holders in PrimaryLambdas and ScreenLambdas wrap content0 through content8.
 */
package app.ui.buttons;

import appicons.IconCatalog;

import app.ads4.ComposableFactory;

import fonts.FontWeightValue;

import app.render.util.BarcodeWriterBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.ButtonKt;
import material.ColorSchemeLocal;
import material.ColorSchemeSet;
import ui.ContentColorLocals;
import ui.TextComposable;
import ui.ThemeColors;

import app.ad.StringResources;

import runtime.ComposableKey;
import runtime.ComposableKeyImpl;

import text.TextAppearance;

import ui.EmptyModifier;

import units.ColorUtils;

/**
 * Implements kotlin Function2, so an instance can be passed wherever a two-argument function is
 * expected. The first argument must be a ComposableKey and the second a Number, otherwise the
 * casts in invoke throw ClassCastException. Every branch returns Unit.INSTANCE, so callers get no
 * value back; the only effect is what is drawn through the composer.
 */
public final class ComposableContentLambda implements Function2 {

    /**
     * Built during class initialization like the other content fields. Each instance holds nothing
     * but its final id, so one shared singleton per id can be reused by every caller and holder.
     */
    public static final ComposableContentLambda content0 = new ComposableContentLambda(0);

    /**
     * Dispatches on id. Ids 0 to 23 each have their own case, and any other value (24, larger
     * values or negatives) runs the default case, which shows the help label. Every case has the
     * same two-step shape, so a new case should copy it: read the flags and skip if allowed,
     * otherwise make exactly one Icon or Text call with composableKey as the composer argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                // Only the lowest two bits of the flags decide whether skipping is possible. For
                // example, i = 2 or i = 6 gives i & 3 = 2, so the composer is asked whether it is
                // skipping; i = 0, 1 or 3 never skips and always draws.
                int i = ((Number) obj2).intValue();
                // The && short-circuits, so the cast to ComposableKeyImpl and the getSkipping
                // query run only when the low bits equal 2. The assignment inside the condition is
                // what gives the skip branch its composableKeyImpl.
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    // Nothing is drawn on this path, but the method still returns Unit like the
                    // drawing path.
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Draws the arrow-back icon with an empty string as second argument and null
                    // as third. The tint is the textColor of the ThemeColors obtained by consuming
                    // ContentColorLocals.local, which needs another ComposableKeyImpl cast on this
                    // path. Cases 11, 14, 18 and 23 make this exact call.
                    ButtonKt.Icon(BarcodeWriterBase.getArrowBackIcon(), "", null, ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 48, 4);
                }
                // Both the skip and the draw path end here, satisfying Function2 with the Kotlin
                // Unit value.
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Same call as case 0 but with IconCatalog.getDefaultIcon() as the icon. Case
                    // 5 is identical, so content1 and content5 render the same thing.
                    ButtonKt.Icon(IconCatalog.getDefaultIcon(), "", null, ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Shows the UPC-A option string with every style argument left null or zero.
                    // No color is read from the composer, so when not skipping, this branch works
                    // with any ComposableKey and never casts it to ComposableKeyImpl.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_code_to_barcode_option_upc_a), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composableKey, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Shows the data-matrix option string, using the same unstyled call as case 2.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_code_to_barcode_option_data_matrix), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composableKey, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Shows the save string, unstyled. Case 6 makes the identical call, so
                    // content4 and content6 render the same.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_barcode_to_code_save), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composableKey, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 1: the default icon tinted with textColor.
                    ButtonKt.Icon(IconCatalog.getDefaultIcon(), "", null, ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 4: the unstyled save string.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_barcode_to_code_save), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composableKey, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Unlike cases 0 and 1, the icon value is not read from a static getter. It
                    // comes from ComposableFactory.create, called with its own constant key, the
                    // current composer and 6. Description and tint are as in case 0.
                    ButtonKt.Icon(ComposableFactory.create(-2046689212, composableKey, 6), "", null, ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Shows the EAN-8 option string, unstyled like cases 2 and 3.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_code_to_barcode_option_ean8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composableKey, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Muted helper text. The style is a new TextAppearance built on every draw
                    // from mutedTextColor, sp(12), a FontWeightValue of 400, the app font family,
                    // withAlpha(0.4) and sp(16). Cases 10 and 17 make this same call, and cases
                    // 13, 15 and 22 reuse the same style with other strings.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_area_code_parts_milliseconds), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextAppearance(((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).mutedTextColor, ColorUtils.sp(12), new FontWeightValue(400), null, ComposeScreensKt.appFontFamily(), ColorUtils.withAlpha(0.4), null, 0, ColorUtils.sp(16), 16645976), composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 9.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_area_code_parts_milliseconds), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextAppearance(((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).mutedTextColor, ColorUtils.sp(12), new FontWeightValue(400), null, ComposeScreensKt.appFontFamily(), ColorUtils.withAlpha(0.4), null, 0, ColorUtils.sp(16), 16645976), composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 0.
                    ButtonKt.Icon(BarcodeWriterBase.getArrowBackIcon(), "", null, ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Differs from case 7 in four places. It uses a different constant key for
                    // ComposableFactory.create, and null instead of the empty string as second
                    // argument. The third argument is c_2.n applied to EmptyModifier.INSTANCE and
                    // 24 rather than null, and the trailing arguments are 432 and 0 instead of 48
                    // and 4. Case 16 repeats this with another key.
                    ButtonKt.Icon(ComposableFactory.create(-2046689254, composableKey, 6), null, androidx.compose.foundation.layout.c_2.n(EmptyModifier.INSTANCE, 24), ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Shows the advertising-ID-unavailable explanation with the same muted style
                    // as case 9. Case 15 is identical.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.advertising_id_unavailable_explanation), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextAppearance(((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).mutedTextColor, ColorUtils.sp(12), new FontWeightValue(400), null, ComposeScreensKt.appFontFamily(), ColorUtils.withAlpha(0.4), null, 0, ColorUtils.sp(16), 16645976), composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 0.
                    ButtonKt.Icon(BarcodeWriterBase.getArrowBackIcon(), "", null, ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 13.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.advertising_id_unavailable_explanation), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextAppearance(((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).mutedTextColor, ColorUtils.sp(12), new FontWeightValue(400), null, ComposeScreensKt.appFontFamily(), ColorUtils.withAlpha(0.4), null, 0, ColorUtils.sp(16), 16645976), composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Same as case 12 apart from the constant key passed to
                    // ComposableFactory.create.
                    ButtonKt.Icon(ComposableFactory.create(-2046689207, composableKey, 6), null, androidx.compose.foundation.layout.c_2.n(EmptyModifier.INSTANCE, 24), ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 9.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_area_code_parts_milliseconds), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextAppearance(((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).mutedTextColor, ColorUtils.sp(12), new FontWeightValue(400), null, ComposeScreensKt.appFontFamily(), ColorUtils.withAlpha(0.4), null, 0, ColorUtils.sp(16), 16645976), composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 0.
                    ButtonKt.Icon(BarcodeWriterBase.getArrowBackIcon(), "", null, ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Reset-to-default label. Its TextAppearance has the same shape as case 9's,
                    // but uses accentColor instead of mutedTextColor, sp(14) instead of sp(12),
                    // withAlpha(0.25) instead of 0.4, and sp(20) instead of sp(16).
                    TextComposable.Text(StringResources.getString(composableKey, R.string.dialog_reset_default), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextAppearance(((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).accentColor, ColorUtils.sp(14), new FontWeightValue(400), null, ComposeScreensKt.appFontFamily(), ColorUtils.withAlpha(0.25), null, 0, ColorUtils.sp(20), 16645976), composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Settings title. It is styled with the plain textColor, sp(24) and weight
                    // 400, with 0L where the muted cases pass withAlpha, 3 where they pass 0,
                    // sp(32), and a different final constant.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_settings), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextAppearance(((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, ColorUtils.sp(24), new FontWeightValue(400), null, ComposeScreensKt.appFontFamily(), 0L, null, 3, ColorUtils.sp(32), 16613336), composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Help label. The style argument is the colors value of the ColorSchemeSet
                    // consumed from ColorSchemeLocal.local, not a TextAppearance built here. The
                    // default case repeats this call.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_action_help), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeSet) ((ComposableKeyImpl) composableKey).consume(ColorSchemeLocal.local)).colors, composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Uses the second milliseconds string with the same muted style as case 9.
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_area_code_parts_milliseconds2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextAppearance(((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).mutedTextColor, ColorUtils.sp(12), new FontWeightValue(400), null, ComposeScreensKt.appFontFamily(), ColorUtils.withAlpha(0.4), null, 0, ColorUtils.sp(16), 16645976), composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    // Identical to case 0.
                    ButtonKt.Icon(BarcodeWriterBase.getArrowBackIcon(), "", null, ((ThemeColors) ((ComposableKeyImpl) composableKey).consume(ContentColorLocals.local)).textColor, composableKey, 48, 4);
                }
                return Unit.INSTANCE;
            }
            // Reached for id 24, the id content24 is built with, and for any id not listed above.
            // It shows the help label exactly as case 21 does, so an unexpected id still draws
            // that label instead of failing.
            default: {
                ComposableKey composableKey = (ComposableKey) obj;
                ComposableKeyImpl composableKeyImpl;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && (composableKeyImpl = (ComposableKeyImpl) composableKey).getSkipping()) {
                    composableKeyImpl.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(composableKey, R.string.str_action_help), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorSchemeSet) ((ComposableKeyImpl) composableKey).consume(ColorSchemeLocal.local)).colors, composableKey, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the branch selector without any range check, so ids outside 0 to 23 silently select
     * the default case.
     */
    public ComposableContentLambda(int i) {
        this.id = i;
    }

    /**
     * content1 to content24 are initialized in declaration order after content0. None of them
     * reads another, so the order has no effect on their values.
     */
    public static final ComposableContentLambda content1 = new ComposableContentLambda(1);
    public static final ComposableContentLambda content2 = new ComposableContentLambda(2);
    public static final ComposableContentLambda content3 = new ComposableContentLambda(3);
    public static final ComposableContentLambda content4 = new ComposableContentLambda(4);
    public static final ComposableContentLambda content5 = new ComposableContentLambda(5);
    public static final ComposableContentLambda content6 = new ComposableContentLambda(6);
    public static final ComposableContentLambda content7 = new ComposableContentLambda(7);
    public static final ComposableContentLambda content8 = new ComposableContentLambda(8);
    public static final ComposableContentLambda content9 = new ComposableContentLambda(9);
    public static final ComposableContentLambda content10 = new ComposableContentLambda(10);
    public static final ComposableContentLambda content11 = new ComposableContentLambda(11);
    public static final ComposableContentLambda content12 = new ComposableContentLambda(12);
    public static final ComposableContentLambda content13 = new ComposableContentLambda(13);
    public static final ComposableContentLambda content14 = new ComposableContentLambda(14);
    public static final ComposableContentLambda content15 = new ComposableContentLambda(15);
    public static final ComposableContentLambda content16 = new ComposableContentLambda(16);
    public static final ComposableContentLambda content17 = new ComposableContentLambda(17);
    public static final ComposableContentLambda content18 = new ComposableContentLambda(18);
    public static final ComposableContentLambda content19 = new ComposableContentLambda(19);
    public static final ComposableContentLambda content20 = new ComposableContentLambda(20);
    public static final ComposableContentLambda content21 = new ComposableContentLambda(21);
    public static final ComposableContentLambda content22 = new ComposableContentLambda(22);
    public static final ComposableContentLambda content23 = new ComposableContentLambda(23);
    public static final ComposableContentLambda content24 = new ComposableContentLambda(24);
    /**
     * Read only by the switch in invoke. Because it is final, each instance always renders the
     * same branch.
     */
    public final int id;
}
