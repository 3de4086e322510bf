/*
 * Routes touch events for several views through one listener class: kind picks a handler and
 * target is cast to the type it needs. Kinds 0, 1 and 3 to 6 pass the view and event to static
 * handlers and return their result. Kind 2 tracks taps on release, and kinds 7 and above feed
 * web-view gesture detectors. Those three branches return false, so the event keeps going to the
 * view's own handling.
 */
package app.dispatch3;

import ads_mobile_sdk.bq2;
import ads_mobile_sdk.bz;

import android.view.MotionEvent;
import android.view.View;

import touch.TapTracker;

import com.bytedance.sdk.openadsdk.common.tpx;
import com.vungle.ads.internal.r1_2;
import com.vungle.ads.internal.ui.view.k_2;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.core.view2.divs.DivSelectBinder;

import adview.MraidGestureDetector;
import adview.MraidWebView;
import ad.banner.AdLog;
import adview.BannerGestureDetector;
import adview.BannerWebView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class TouchListener implements View.OnTouchListener {
    // selects which handler onTouch() forwards to
    public final int kind;
    public final Object target;

    public TouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                return r1_2.a((r1_2) this.target, view, event);
            }
            case 1: {
                return k_2.a((k_2) this.target, view, event);
            }
            case 2: {
                TapTracker target = (TapTracker) this.target;
                // Action 1 is MotionEvent.ACTION_UP, so only a finger lift counts as a tap.
                if (event.getAction() == 1) {
                    // Wall-clock time is used, so a clock set backwards gives a negative gap,
                    // which also clears the flag.
                    long elapsed = System.currentTimeMillis() - target.lastTapTime;
                    // a tap more than 300 ms after the previous one is not a double tap
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        target.doubleTap = false;
                    }
                    // onTap runs with the flag as just set. Setting it true afterwards and
                    // stamping the time means the next tap counts as double unless the gap check
                    // clears it. For example, taps at 1000 ms and 1250 ms give an elapsed time of
                    // 250, inside the window, so the flag stays true.
                    target.onTap();
                    target.doubleTap = true;
                    target.lastTapTime = System.currentTimeMillis();
                }
                return false;
            }
            case 3: {
                return bz.a((bq2) this.target, view, event);
            }
            case 4: {
                return tpx.e((tpx) this.target, view, event);
            }
            case 5: {
                return DivActionBinder.g((ArrayList) this.target, view, event);
            }
            case 6: {
                return DivSelectBinder.a((Function2) this.target, view, event);
            }
            case 7: {
                BannerGestureDetector detector = ((BannerWebView) this.target).gestureDetector;
                // Action codes are MotionEvent's: 0 is down, 1 is up and 2 is move; others, such
                // as cancel, are ignored.
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            View hitView = detector.view;
                            // only moves inside the view's bounds reach the detector
                            if (hitView != null) {
                                float x = event.getX();
                                float y = event.getY();
                                // getX and getY are relative to the view receiving the event, and
                                // both edges count as inside, so an x equal to the width still
                                // passes.
                                if (x >= 0.0F && x <= hitView.getWidth() && y >= 0.0F && y <= hitView.getHeight()) {
                                    detector.onTouchEvent(event);
                                }
                            }
                        }
                    } else {
                        // fails with a NullPointerException when a touch callback is set
                        if (detector.touchCallback != null) {
                            throw null;
                        }
                        // On release the click is not handed to the detector; instead a registered
                        // click handler marks its BannerWebView, read from c_4, as clicked.
                        if (detector.clickHandler != null) {
                            AdLog.debug(null, "BannerWebView$ViewGestureDetector: Gestures - user clicked");
                            ((BannerWebView) detector.clickHandler.c_4).userClicked = true;
                        } else {
                            AdLog.debug(null, "BannerWebView$ViewGestureDetector: View's onUserClick() is not registered");
                        }
                    }
                } else {
                    if (detector.touchCallback != null) {
                        throw null;
                    }
                    // A press reaches the detector without the bounds check that moves get.
                    detector.onTouchEvent(event);
                }
                // Returning false leaves the event unconsumed, so the web view still receives it.
                return false;
            }
            // Follows the same flow as kind 7, but the target is the detector itself and no
            // touchCallback check is made.
            default: {
                MraidGestureDetector detector = (MraidGestureDetector) this.target;
                int action = event.getAction();
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            View hitView = detector.view;
                            // only moves inside the view's bounds reach the detector
                            if (hitView != null) {
                                float x = event.getX();
                                float y = event.getY();
                                if (x >= 0.0F && x <= hitView.getWidth() && y >= 0.0F && y <= hitView.getHeight()) {
                                    detector.onTouchEvent(event);
                                }
                            }
                        }
                    } else if (detector.clickHandler != null) {
                        AdLog.debug(null, "MraidWebView$ViewGestureDetector: Gestures - user clicked");
                        ((MraidWebView) detector.clickHandler.c_4).userClicked = true;
                    } else {
                        AdLog.debug(null, "MraidWebView$ViewGestureDetector: View's onUserClick() is not registered");
                    }
                } else {
                    // Presses always reach the detector, while releases only set the clicked flag.
                    detector.onTouchEvent(event);
                }
                return false;
            }
        }
    }
}
