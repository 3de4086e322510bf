package app.tabs;

import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;

/**
 * Holds the tabbed card UI, and this one instance serves as both height-calculator callbacks.
 */
public final class TabUiHolder implements HeightCalculatorFactory.MeasureTabHeightFn, HeightCalculatorFactory.GetTabCountFn {
    public final BaseDivTabbedCardUi cardUi;

    public TabUiHolder(BaseDivTabbedCardUi baseDivTabbedCardUi) {
        this.cardUi = baseDivTabbedCardUi;
    }
}
