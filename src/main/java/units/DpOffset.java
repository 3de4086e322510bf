package units;

/** An offset in dp, as a state of the screens holds it (UiStateResetAction moves it toward zero). */
public final class DpOffset {
    public final float value;

    public DpOffset(float value) {
        this.value = value;
    }
}
