package app.rate.animation;

import Dk.I_2;

import app.render.util.BarcodeWriterBase;

import com.landetor.common.databinding.CustomRateStarBinding;
import com.landetor.common.ui.custom.views.rate.CustomRateStar;
import com.landetor.common.ui.custom.views.rate.CustomRateStarRow;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mk.i_2;

public final class RateStarRowResetCoroutine extends i_2 implements Function2 {
    public final CustomRateStarRow row;

    public RateStarRowResetCoroutine(CustomRateStarRow customRateStarRow, Continuation<? super RateStarRowResetCoroutine> continuation) {
        super(2, continuation);
        this.row = customRateStarRow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateStarRowResetCoroutine(this.row, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RateStarRowResetCoroutine) create((I_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        // Unchecked cast. stars must be an ArrayList of CustomRateStar, or this throws
        // ClassCastException. An empty list changes nothing.
        for (Object obj2 : (ArrayList<CustomRateStar>) this.row.stars) {
            CustomRateStarBinding binding = ((CustomRateStar) obj2).binding;
            // Reverses what the reveal coroutine sets: static star visible (0), animation layer
            // invisible (4) with its space kept.
            binding.starWrapper.setVisibility(0);
            binding.animWrapper.setVisibility(4);
        }
        return Unit.a;
    }
}
