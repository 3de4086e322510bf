package app.rate.animation;

import app.dispatch.DeferredActionRunnable;

import Dk.I_2;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.render.util.BarcodeWriterBase;

import com.landetor.common.databinding.CustomRateStarBinding;
import com.landetor.common.ui.custom.views.rate.CustomRateStar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mk.i_2;

public final class RateStarRotateCoroutine extends i_2 implements Function2 {
    public final CustomRateStar star;

    public RateStarRotateCoroutine(CustomRateStar customRateStar, Continuation<? super RateStarRotateCoroutine> continuation) {
        super(2, continuation);
        this.star = customRateStar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateStarRotateCoroutine(this.star, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RateStarRotateCoroutine) create((I_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        int i = CustomRateStar.Companion;
        // Rocks from -10 to 10 degrees about the view's centre. Pivot type 1 is relative to the
        // view itself, and 0.5 is its middle.
        Animation rotateAnimation = new RotateAnimation(-10.0f, 10.0f, 1, 0.5f, 1, 0.5f);
        // Seven repeats in reverse mode (2) give eight 300 ms sweeps, about 2.4 s in all. The star
        // ends back at -10.
        rotateAnimation.setRepeatCount(7);
        rotateAnimation.setRepeatMode(2);
        rotateAnimation.setDuration(300);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Applies the start angle before the first frame, so the star does not jump from 0 to -10.
        rotateAnimation.setFillBefore(true);
        CustomRateStarBinding customRateStarBinding = this.star.binding;
        // Clearing first keeps an earlier rotation from running alongside the new one.
        customRateStarBinding.emptyStar.clearAnimation();
        customRateStarBinding.emptyStar.setAnimation(rotateAnimation);
        // Posted to the view's queue, so it runs after this method returns.
        customRateStarBinding.emptyStar.post(new DeferredActionRunnable(rotateAnimation, 4));
        return Unit.a;
    }
}
