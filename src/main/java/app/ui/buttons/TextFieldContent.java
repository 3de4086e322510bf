/*
 * Holds an AiHomeViewModel, a text, an enabled flag and two flag words. It forwards them to
 * TextSection when called with a composer and an Integer.
 */
package app.ui.buttons;

import ai.generator.AiHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content lambda that renders {@link ComposeScreensKt#TextSection}. */
public final class TextFieldContent implements Function2 {

    public final AiHomeViewModel state;
    public final String text;
    public final boolean enabled;
    public TextFieldContent(AiHomeViewModel state, String text, boolean enabled, int changedFlags, int defaultFlags) {
        this.state = state;
        this.text = text;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        Y.m_2 composer = (Y.m_2) composerObject;
        Integer integer = (Integer) changedObject;
        integer.getClass();
        // Only changedFlags gains bit 0 before Y.d_2.W, so 2 becomes 3. defaultFlags reaches
        // TextSection unchanged as its last argument.
        int flags = Y.d_2.W(this.changedFlags | 1);
        boolean enabled = this.enabled;
        int defaultFlags = this.defaultFlags;
        ComposeScreensKt.TextSection(state, this.text, enabled, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Declared after the methods yet assigned in the constructor, which Java allows for final
     * fields.
     */
    public final int changedFlags;
    public final int defaultFlags;
}
