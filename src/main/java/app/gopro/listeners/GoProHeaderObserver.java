/*
 * A callback for a GoProHeaderBtn whose action code decides how the value it receives is applied.
 * With action 0 the value is an OfferState and the button switches between the special and
 * standard offer icons; with any other action the value is text for the special offer label.
 */
package app.gopro.listeners;

import android.view.View;

import com.landetor.classes.ui.customview.GoProHeaderBtn;
import com.landetor.common.databinding.GoProSpecialTimerBtnBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.countdown.OfferState;

public final class GoProHeaderObserver implements Function1 {

    public final int action;
    public final GoProHeaderBtn view;

    public GoProHeaderObserver(GoProHeaderBtn goProHeaderBtn, int i) {
        this.view = goProHeaderBtn;
        this.action = i;
    }

    @Override
    public final Object invoke(Object obj) {


        switch (action) {
            case 0:
                OfferState state = (OfferState) obj;
                // All three views are hidden first, so exactly one icon ends up visible and the
                // standard footer stays gone whatever was shown before; any state other than
                // IN_PROGRESS, including null, shows the standard icon.
                final GoProSpecialTimerBtnBinding binding = view.binding;
                binding.footerStandard.setVisibility(View.GONE);
                binding.specialOfferIconView.setVisibility(View.GONE);
                binding.standardOfferIconView.setVisibility(View.GONE);
                if (state == OfferState.IN_PROGRESS) {
                    binding.specialOfferIconView.setVisibility(View.VISIBLE);
                } else {
                    binding.standardOfferIconView.setVisibility(View.VISIBLE);
                }

                return Unit.a;
            default:
                String strModify = (String) obj;
                // A null label leaves the previous text in place.
                if (strModify != null) {
                    view.binding.specialOfferLabel.setText(strModify);
                }
                return Unit.a;
        }

    }
}
