package app.rate.animation;

import app.dispatch.DeferredActionRunnable;

import Dk.I_2;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import app.render.util.BarcodeWriterBase;

import com.landetor.common.databinding.CustomRateStarBinding;
import com.landetor.common.ui.custom.views.rate.CustomRateStar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mk.i_2;

public final class RateStarRevealCoroutine extends i_2 implements Function2 {
    public final CustomRateStar star;

    public RateStarRevealCoroutine(CustomRateStar customRateStar, Continuation<? super RateStarRevealCoroutine> continuation) {
        super(2, continuation);
        this.star = customRateStar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateStarRevealCoroutine(this.star, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RateStarRevealCoroutine) create((I_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        CustomRateStar customRateStar = this.star;
        CustomRateStarBinding binding = customRateStar.binding;
        // Hides the static star (4 = INVISIBLE, space kept) and shows the animation layer (0 =
        // VISIBLE).
        binding.starWrapper.setVisibility(4);
        binding.animWrapper.setVisibility(0);
        // Grows from nothing to full size about the view's centre.
        Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500);
        // Keeps the full-size end state after the animation stops, so the star does not snap back
        // to zero scale.
        scaleAnimation.setFillAfter(true);
        binding.animSelectedStar.clearAnimation();
        binding.animSelectedStar.setAnimation(scaleAnimation);
        binding.animSelectedStar.post(new DeferredActionRunnable(scaleAnimation, 2));
        long j = 500;
        // false lets each child animation keep its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // One reverse repeat fades in over 250 ms (500 / 2) and back out over 250 ms. Together
        // that matches the 500 ms scale.
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setDuration(j / 2);
        animationSet.addAnimation(alphaAnimation);
        Animation scaleAnimation2 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation2.setDuration(j);
        animationSet.addAnimation(scaleAnimation2);
        animationSet.setFillAfter(true);
        binding.animStarBackground.clearAnimation();
        // Variant 0 makes the end of this set start the star's delayed coroutine when its position
        // is 4.
        animationSet.setAnimationListener(new AnimationEndListener(customRateStar, 0));
        binding.animStarBackground.setAnimation(animationSet);
        binding.animStarBackground.post(new DeferredActionRunnable(animationSet, 3));
        return Unit.a;
    }
}
