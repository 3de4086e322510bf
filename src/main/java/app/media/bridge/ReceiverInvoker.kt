/*
 * Wraps a no-argument function reference whose behaviour is chosen by the integer b. invoke()
 * switches on b, and most cases cast the bound receiver to the type they expect and call into it.
 * Actions return Unit; queries return a Boolean or an object. The three constructors differ in how
 * the reflective owner, name and signature are set: derived from b for thread checks and one
 * dismiss case, given explicitly, or derived for a supplied target of an ad-closing callback. A
 * receiver that does not match b makes invoke throw ClassCastException.
 */
package app.media.bridge

import actions.ActionHost
import adclose.AdClosingController
import app.bridge.CoroutineLauncher
import app.render.HoverListenerView
import ads_mobile_sdk.oo0
import ads_mobile_sdk.tm
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.room.P_2
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.u_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2
import confetti.ParticleEmitter
import contentcapture.ContentCaptureApi29
import contentcapture.ContentCaptureApi30
import contentcapture.ContentCaptureSessionWrapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mathutil.FloatMath
import particles.Vec2
import pieces.ConfettiPiece
import threading.ThreadChecks
import threading.ThreadChecksHolder

/** Bound member reference; [b] selects which member of the receiver is called. */
class ReceiverInvoker : FunctionReferenceImpl, () -> Any? {
    /**
     * Fixed at construction. Values 0 to 28 each have their own case in invoke, and any other
     * value falls to the last branch.
     */
    @JvmField
    val b: Int

    /**
     * Only i == 25 binds StaticAdActivity.c. Every other value binds ThreadChecksHolder.instance
     * and gets the isBackgroundThread name and signature unless it is 15 or 16.
     */
    constructor(i: Int) : super(
        0,
        if (i == 25) StaticAdActivity.c else ThreadChecksHolder.instance,
        if (i == 25) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c_2::class.java
        else ThreadChecks::class.java,
        when (i) {
            15 -> "isBlockingThread"
            16 -> "isNotMainThread"
            25 -> "dismiss"
            else -> "isBackgroundThread"
        },
        when (i) {
            15 -> "isBlockingThread()Z"
            16 -> "isNotMainThread()Z"
            25 -> "dismiss()V"
            else -> "isBackgroundThread()Z"
        },
        0
    ) {
        b = i
    }

    /**
     * Passes all metadata straight to the superclass and stores kind as b, for callers that
     * already know the target member.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        b = kind
    }

    /**
     * Binds target and derives owner class, name and signature from i. Values other than 19, 22,
     * 23, 24 and 26 describe AdClosingController.fireForcedAdClosing.
     */
    constructor(target: Any?, i: Int) : super(
        0,
        target,
        when (i) {
            19 -> com.moloco.sdk.internal.publisher.nativead.c_2::class.java
            22 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r_2::class.java
            23 -> M_2::class.java
            24 -> t_2::class.java
            26 -> z_2::class.java
            else -> AdClosingController::class.java
        },
        when (i) {
            19 -> "handleGeneralAdClick"
            22, 23 -> "onClose"
            24 -> "onSkipOrClose"
            26 -> "goNextAdPartOrDismissAd"
            else -> "fireForcedAdClosing"
        },
        when (i) {
            19 -> "handleGeneralAdClick()V"
            22, 23 -> "onClose()V"
            24 -> "onSkipOrClose()V"
            26 -> "goNextAdPartOrDismissAd()V"
            else -> "fireForcedAdClosing()V"
        },
        0
    ) {
        b = i
    }

    /**
     * The name passed to the constructor does not steer this switch; only b does.
     */
    override fun invoke(): Any? {
            return when(b) {
                0 -> {
                    val service = receiver as ForegroundMusicService
                    // Exceptions from the player setter are swallowed, so a failing pause does not
                    // propagate out of invoke.
                    try {
                        service.exoPlayer.playWhenReady = false
                    } catch (ignored: Exception) { }
                    Unit
                }
                1 -> {
                    val service = receiver as ForegroundMusicService
                    try {
                        service.exoPlayer.playWhenReady = true
                    } catch (ignored: Exception) { }
                    Unit
                }
                2 -> {
                    // The cast still throws if receiver is not a ForegroundMusicService; apart
                    // from that, the case does nothing.
                    receiver as ForegroundMusicService
                    Unit
                }
                3 -> {
                    val service = receiver as ForegroundMusicService
                    CoroutineLauncher.launchTask(
                        service.serviceScope, null, null,
                        ServiceLaunchTask(service, null), 3
                    )
                    Unit
                }
                4 -> {
                    val view = receiver as View
                    // On API 30 and above, importance is set before the session is fetched. On API
                    // 29 only the session is fetched, and below 29 the case returns null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ContentCaptureApi30.setImportance(view, 1)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentCaptureApi29.getSession(view)?.let { ContentCaptureSessionWrapper(it, view) }
                    } else null
                }
                5 -> {
                    with(receiver as HoverListenerView) {
                        // Focus is cleared only when the view or one of its descendants holds it.
                        if (isFocused || hasFocus()) {
                            clearFocus()
                        }
                    }
                    Unit
                }
                6 -> { (receiver as HoverListenerView).provideState() }
                // Cases 7 to 10 share one body: each calls perform on the ActionHost receiver.
                7 -> { (receiver as ActionHost).perform(); Unit }
                8 -> { (receiver as ActionHost).perform(); Unit }
                9 -> { (receiver as ActionHost).perform(); Unit }
                10 -> { (receiver as ActionHost).perform(); Unit }
                11 -> { (receiver as AdClosingController).fireForcedAdClosing(); Unit }
                12 -> {
                    val emitter = receiver as ParticleEmitter
                    val particles = emitter.particles
                    val area = emitter.spawnArea
                    val areaRandom = area.random
                    // A null maxX pins x to minX. Otherwise a random fraction and both bounds go
                    // to FloatMath.scaledOffset, and y is handled the same way.
                    val x = if (area.maxX == null) {
                        area.minX
                    } else {
                        val fraction = areaRandom.nextFloat()
                        val minX = area.minX
                        FloatMath.scaledOffset(area.maxX!!, minX, fraction, minX)
                    }
                    val y = if (area.maxY == null) {
                        area.minY
                    } else {
                        val fraction = areaRandom.nextFloat()
                        val minY = area.minY
                        FloatMath.scaledOffset(area.maxY!!, minY, fraction, minY)
                    }
                    val location = Vec2(x, y)
                    val random = emitter.random
                    val shapes = emitter.shapes
                    // Shape, size and color are each picked by a random index. An empty list makes
                    // nextInt throw IllegalArgumentException.
                    val shape = shapes[random.nextInt(shapes.size)]
                    val sizes = emitter.sizes
                    val size = sizes[random.nextInt(sizes.size)]
                    val colors = emitter.colors
                    val color = colors[random.nextInt(colors.size)]
                    val config = emitter.config
                    val lifetime = config.lifetime
                    val fadeOut = config.fadeOut
                    val velocity = emitter.launchVelocity
                    val maxSpeed = velocity.maxSpeed
                    val velocityRandom = velocity.random
                    // Example: minSpeed 2, maxSpeed 6 and a draw of 0.5 give 2 + 0.5 * 4 = 4. A
                    // null maxSpeed keeps exactly minSpeed.
                    val speed = if (maxSpeed == null) {
                        velocity.minSpeed
                    } else {
                        velocity.minSpeed + velocityRandom.nextFloat() * (maxSpeed - velocity.minSpeed)
                    }
                    val maxAngle = velocity.maxAngle
                    // The angle is in radians, as Math.cos and Math.sin expect. With bounds 0 and
                    // π, a draw of 0.5 gives π/2, so at speed 4 the launch vector is about (0, 4).
                    val angle = if (maxAngle == null) {
                        velocity.minAngle
                    } else {
                        velocity.minAngle + velocityRandom.nextDouble() * (maxAngle - velocity.minAngle)
                    }
                    val launch = Vec2(Math.cos(angle).toFloat() * speed, speed * Math.sin(angle).toFloat())
                    // Random scale in the range 0.8..1.2
                    val scale = (velocityRandom.nextFloat() * 2.0f - 1.0f) * 0.2f + 1.0f
                    // Example for the scale above: a draw of 0.75 gives (1.5 - 1) * 0.2 + 1 = 1.1.
                    // The new piece is appended to the emitter's particles list.
                    particles.add(
                        ConfettiPiece(
                            location,
                            color,
                            shape,
                            size,
                            lifetime,
                            fadeOut,
                            launch,
                            config.rotate,
                            config.accelerate,
                            scale,
                            config.densityScaled
                        )
                    )
                    Unit
                }
                13 -> { P_2.`_access$onClosed`(receiver as P_2); Unit }
                // Cases 14 to 16 ignore receiver and inspect the current thread. Cases 14 and 15
                // match a thread-name prefix, and 16 is true on any thread other than the main
                // looper's.
                14 -> { Thread.currentThread().name.startsWith("Firebase Background Thread #") }
                15 -> { Thread.currentThread().name.startsWith("Firebase Blocking Thread #") }
                16 -> !Looper.getMainLooper().isCurrentThread
                // Flag lookups default to false. The result is cast to Boolean, so a non-Boolean
                // value throws ClassCastException.
                17 -> { (receiver as oo0).a("gads:attribution_reporting:enabled", false, tm.b) as Boolean }
                18 -> { (receiver as oo0).a("gads:topics_signal:enabled", false, tm.b) as Boolean }
                19 -> { (receiver as com.moloco.sdk.internal.publisher.nativead.c_2).handleGeneralAdClick(); Unit }
                20 -> { (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2).destroy(); Unit }
                // Cases 21 to 23 push boolean states: 21 sets p to true, 22 sets i to false, and
                // 23 sets k to true before setting i to false.
                21 -> {
                    (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2).p.updateState(null, true)
                    Unit
                }
                22 -> {
                    (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r_2).i.updateState(null, false)
                    Unit
                }
                23 -> {
                    with(receiver as M_2) {
                        k.updateState(null, true)
                        i.updateState(null, false)
                    }
                    Unit
                }
                24 -> {
                    with(receiver as t_2) {
                        CoroutineLauncher.launchTask(
                            c, null,
                            null,
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2(this, u_2.SkipOrClose, null),
                            3
                        )
                        // e may be null, in which case only the launch above runs.
                        e?.c("")
                    }
                    Unit
                }
                25 -> {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c_2.b(
                        receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c_2
                    )
                    Unit
                }
                26 -> {
                    ((receiver as z_2) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r_2).f()
                    Unit
                }
                27 -> { (receiver as J0_2).d(); Unit }
                28 -> { (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r_2).f(); Unit }
                else -> {
                    ((receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c_2).k.g
                            as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e_2?)
                        ?.invoke()
                    Unit
                }
            }
    }
}
