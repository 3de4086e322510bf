/*
 * Routes one-argument callbacks for several screens and for an ad library through a single
 * function-reference class. Each instance stores a receiver and an integer kind, and invoke casts
 * both the receiver and the argument to the types that kind expects, then updates views, view
 * models or renderers. Kind 0 forwards a failure, kinds 1 to 8 drive the external-ringtone dialog
 * and the permission sheet through their view bindings, and the middle kinds forward offers,
 * landing-page results, scroll deltas, focus moves and key events. The remaining kinds build ad
 * renderers or pass their events on. Most branches return Unit, but the scroll, focus, key,
 * renderer and continuation kinds return a value the caller uses.
 */
package app.bridge

import android.content.res.Resources
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.widget.FrameLayout
import app.ads.items.AdItemView
import ads.nativead.NativeStateChanges
import ads.nativelayout.NativeAdTemplateOne
import app.dispatch4.SetAsPermissionSheet
import app.dispatch4.UseExternalRingtoneDialog
import app.errors.ErrorMapper
import app.focus.FocusDirection
import app.focus.FocusDirections
import app.geometry.RectConversions
import app.keyevent.KeyEventHolder
import app.keyevent.PremiumKeyUtil
import app.keyinput.ButtonKeyAction
import app.keyinput.KeyInputHandler
import app.keys.KeyHelper
import viewmodel2.LandingPageViewModel
import app.lifecycle.state.DefaultStateFive
import app.lifecycle.state.DefaultStateFour
import app.lifecycle.state.DefaultStateOne
import app.lifecycle.state.DefaultStateSeven
import app.lifecycle.state.DefaultStateSix
import app.lifecycle.state.DefaultStateThree
import app.lifecycle.state.DefaultStateTwo
import app.lifecycle.state.ExoPlayerState
import app.navigation.events.NoPayloadEvent09
import app.remoteconfig.FirebaseManager
import app.remoteconfig.InAppPurchaseOffer
import app.render.HoverListenerView
import com.landetor.core.download.SetAsType
import app.scroll.ViewModelHelperF
import app.vellara.CategoryUnlockedDialogFragment
import app.vellara.SetAsBottomSheetFragment
import app.vellara.ViewModelHolder
import app.stream.CombinedFlow
import app.stream.FlowUtils
import app.stream.RequestEventImpl
import app.stream.SlotApiImpl
import app.textedit.KeyContext
import app.textinput.InputText
import app.textinput.KeyState
import app.textrange.KeyFlags
import app.ui.premium.PremiumViewModel
import com.landetor.common.databinding.DialogUseExternalRingtoneBinding
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

// Function reference bound to a receiver; [kind] selects which member the reference calls.
class FunctionDispatcher : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Chooses the branch invoke takes. It is set once in a constructor and never reassigned, so an
     * instance always performs the same action.
     */
    val kind: Int

    /**
     * Builds the kind 24 reference, bound to StaticAdActivity.c with owner c_2 and name
     * onButtonRendered. Arity 1 matches the single argument invoke receives.
     */
    constructor() : super(
        1,
        StaticAdActivity.c,
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c_2::class.java,
        "onButtonRendered",
        "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService\$UserInteraction\$Button;)V",
        0
    ) {
        kind = 24
    }

    /**
     * General form. It passes every reflective detail to FunctionReferenceImpl unchanged and
     * stores kind, so the caller must keep name and signature in line with the branch that kind
     * selects.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Short form covering two families. Kind 25 is described as onButtonRendered on z_2, and every
     * other kind is described as ViewModelHelperF.scrollBy taking and returning a Float, as kinds
     * 15 and 16 do. Only the reflective description depends on this choice, because invoke
     * dispatches on kind alone.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        if (kind == 25) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2::class.java
        else ViewModelHelperF::class.java,
        if (kind == 25) "onButtonRendered" else "scrollBy",
        if (kind == 25) "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService\$UserInteraction\$Button;)V"
        else "scrollBy(F)F",
        0
    ) {
        this.kind = kind
    }

    /**
     * Each branch casts the receiver and p1 before touching anything, so a kind paired with the
     * wrong receiver fails with ClassCastException before any view is changed.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Passes the argument to the receiver's onFailure as a Throwable.
            0 -> {
                (receiver as EmitTarget).onFailure(p1 as Throwable)
                return Unit
            }
            // Shows the duration string only while the player's q0 check passes. Otherwise it
            // writes an empty string, so an earlier value does not stay on screen.
            1 -> {
                val receiver0 = receiver as UseExternalRingtoneDialog
                val binding = receiver0.viewBinding as DialogUseExternalRingtoneBinding
                val musicService = receiver0.viewModel.musicService
                if (musicService.player.q0()) {
                    binding.ringtoneSingleDuration.text = p1 as String
                    return Unit
                } else {
                    binding.ringtoneSingleDuration.text = ""
                    return Unit
                }
            }
            // State one removes the play icon and shows the progress bar (VISIBLE, 0). State five
            // sets an icon and hides the bar with INVISIBLE (4), which keeps its layout space.
            // States two, three, four, six and seven call resetPlayerControls, and any other state
            // leaves the views untouched.
            2 -> {
                val receiver0 = receiver as UseExternalRingtoneDialog
                val state = p1 as ExoPlayerState
                val binding = receiver0.viewBinding as DialogUseExternalRingtoneBinding
                if (state == DefaultStateOne.instance) {
                    binding.includePlayer.playBtn.setImageDrawable(null)
                    binding.includePlayer.progressBar.visibility = 0
                    return Unit
                } else if (state == DefaultStateTwo.instance) {
                    receiver0.resetPlayerControls()
                    return Unit
                } else if (state == DefaultStateThree.instance) {
                    receiver0.resetPlayerControls()
                    return Unit
                } else if (state == DefaultStateFour.instance) {
                    receiver0.resetPlayerControls()
                    return Unit
                } else if (state == DefaultStateFive.instance) {
                    binding.includePlayer.playBtn.setImageResource(2131231299)
                    binding.includePlayer.progressBar.visibility = 4
                    return Unit
                } else if (state == DefaultStateSix.instance) {
                    receiver0.resetPlayerControls()
                    return Unit
                } else if (state == DefaultStateSeven.instance) {
                    receiver0.resetPlayerControls()
                    return Unit
                } else {
                    return Unit
                }
            }
            // Makes the check mark for the chosen target visible. NONE and null match no case and
            // show nothing, and this branch never hides a check.
            3 -> {
                val setAsType = p1 as SetAsType?
                val receiver0 = receiver as UseExternalRingtoneDialog
                val binding = receiver0.viewBinding as DialogUseExternalRingtoneBinding
                when (setAsType) {
                    SetAsType.RINGTONE -> binding.includeSetAsOptions.ringtoneCheck.visibility = 0
                    SetAsType.CONTACT -> binding.includeSetAsOptions.contactCheck.visibility = 0
                    SetAsType.ALARM -> binding.includeSetAsOptions.alarmCheck.visibility = 0
                    SetAsType.NOTIFICATION -> binding.includeSetAsOptions.notificationCheck.visibility = 0
                    SetAsType.DOWNLOAD -> binding.includeSetAsOptions.downloadCheck.visibility = 0
                    else -> {}
                }
                val noneType = SetAsType.NONE
                // Any value other than NONE, null included, is followed by passing NONE to
                // typeOfSetAsType.j. A NONE value skips that call.
                if (setAsType != noneType) {
                    val typeOfSetAsType = receiver0.viewModel.typeOfSetAsType
                    typeOfSetAsType.j(noneType)
                    return Unit
                } else {
                    return Unit
                }
            }
            // The storage "allowed" row and the "allow" button row are always opposites: one is
            // VISIBLE (0) and the other INVISIBLE (4). On grant, the whole storage block is also
            // removed with GONE (8). onPermissionStateChanged runs in both cases, after the views
            // are set.
            4 -> {
                val receiver0 = receiver as SetAsPermissionSheet
                val granted = p1 as Boolean
                val binding = receiver0.viewBinding
                binding.exStoragePermissionAllowedRl.visibility =
                    (if (granted) 0 else 4)
                val binding2 = receiver0.viewBinding
                binding2.exStoragePermissionAllowBtnRl.visibility =
                    (if (!granted) 0 else 4)
                if (granted) {
                    val binding3 = receiver0.viewBinding
                    binding3.permissionExStorageWrap.visibility = 8
                    receiver0.onPermissionStateChanged()
                    return Unit
                } else {
                    receiver0.onPermissionStateChanged()
                    return Unit
                }
            }
            // Shows the storage tap-to-allow hint only when the flag is true, and removes it from
            // layout with GONE otherwise.
            5 -> {
                val receiver0 = receiver as SetAsPermissionSheet
                val dontAsk = p1 as Boolean
                val binding = receiver0.viewBinding
                binding.storageTapAllowTxt.visibility = (if (dontAsk) 0 else 8)
                return Unit
            }
            // Same steps as the storage branch, applied to the contacts rows and the contacts
            // block.
            6 -> {
                val receiver0 = receiver as SetAsPermissionSheet
                val granted = p1 as Boolean
                val binding = receiver0.viewBinding
                binding.contactPermissionAllowedRl.visibility =
                    (if (granted) 0 else 4)
                val binding2 = receiver0.viewBinding
                binding2.contactPermissionAllowBtnRl.visibility =
                    (if (!granted) 0 else 4)
                if (granted) {
                    val binding3 = receiver0.viewBinding
                    binding3.permissionContactsWrap.visibility = 8
                    receiver0.onPermissionStateChanged()
                    return Unit
                } else {
                    receiver0.onPermissionStateChanged()
                    return Unit
                }
            }
            // Contacts hint, shown only when the flag is true and GONE otherwise.
            7 -> {
                val receiver0 = receiver as SetAsPermissionSheet
                val dontAsk = p1 as Boolean
                val binding = receiver0.viewBinding
                binding.contactTapAllowTxt.visibility = (if (dontAsk) 0 else 8)
                return Unit
            }
            // Settings permission differs from the other two: both rows switch between VISIBLE and
            // GONE rather than INVISIBLE, so the hidden row takes no space.
            8 -> {
                val receiver0 = receiver as SetAsPermissionSheet
                val granted = p1 as Boolean
                val binding = receiver0.viewBinding
                binding.settingsPermissionAllowedRl.visibility =
                    (if (granted) 0 else 8)
                val binding2 = receiver0.viewBinding
                binding2.settingsPermissionAllowBtnRl.visibility =
                    (if (granted) 8 else 0)
                if (granted) {
                    val binding3 = receiver0.viewBinding
                    binding3.permissionSettingsWrap.visibility = 8
                    receiver0.onPermissionStateChanged()
                    return Unit
                } else {
                    receiver0.onPermissionStateChanged()
                    return Unit
                }
            }
            // The Boolean is cast but never read. Every emission, true or false, passes
            // NoPayloadEvent09 to premiumEvents.j.
            9 -> {
                p1 as Boolean
                (receiver as ViewModelHolder).premiumViewModel.premiumEvents
                    .j(NoPayloadEvent09.INSTANCE)
                return Unit
            }
            10 -> {
                val p0 = p1 as Boolean
                (receiver as CategoryUnlockedDialogFragment).onUnlockStateChanged(p0)
                return Unit
            }
            // Only changes whose ad is a NativeAdTemplateOne cause work. After refreshNativeAds,
            // each AdItemView position in the adapter's current list is notified on its own, so
            // other rows are not rebound. For example, a list of [track, ad, track, ad] notifies
            // positions 1 and 3.
            11 -> {
                val stateChange = p1 as NativeStateChanges
                val fragment = receiver as SetAsBottomSheetFragment
                if (stateChange.nativeAd is NativeAdTemplateOne) {
                    fragment.refreshNativeAds()
                    fragment.viewAdapter.currentList.forEachIndexed { index, item ->
                        if (item is AdItemView) {
                            fragment.viewAdapter.notifyItemChanged(index)
                        }
                    }
                    return Unit
                } else {
                    return Unit
                }
            }
            // Both FirebaseManager kinds use the receiver only for the cast. They pass the value
            // to a field reached through PremiumViewModel itself, via j.
            12 -> {
                p1 as InAppPurchaseOffer
                receiver as FirebaseManager
                PremiumViewModel.offerUpdates.j(p1 as InAppPurchaseOffer)
                return Unit
            }
            13 -> {
                p1 as String
                receiver as FirebaseManager
                PremiumViewModel.offerMessages.j(p1 as String)
                return Unit
            }
            // A null list becomes LandingPageResult(false, null). Any list, even an empty one,
            // becomes LandingPageResult(true, list).
            14 -> {
                val list = p1 as ArrayList<*>?
                val viewModel = receiver as LandingPageViewModel
                val result = LandingPageResult(list != null, list)
                viewModel.landingPageResult.j(result)
                return Unit
            }
            // Accepts any Number, converts it to Float and returns scrollBy's Float result. Kind
            // 16 does exactly the same.
            15 -> {
                val p0 = (p1 as Number).toFloat()
                return (receiver as ViewModelHelperF).scrollBy(p0)
            }
            16 -> {
                val p0 = (p1 as Number).toFloat()
                return (receiver as ViewModelHelperF).scrollBy(p0)
            }
            // Adds the block only if it is not already present, so registering the same lambda
            // twice leaves one entry.
            17 -> {
                val block = p1 as Function0<Unit>
                val listeners = (receiver as HoverListenerView).pendingListeners
                if (!listeners.contains(block)) {
                    listeners.add(block)
                }
                return Unit
            }
            // Directions 7 and 8 skip the search and return false. Any other direction is
            // converted to a View focus direction, and the branch throws if there is none. When
            // the view reports focused bounds, the search starts from that rectangle; otherwise it
            // starts from the currently focused child. The result is false when no candidate is
            // found, and otherwise whatever requestFocusIn returns.
            18 -> {
                val direction: Int = (p1 as FocusDirection).value
                val view = receiver as HoverListenerView
                var moved = false
                if (!FocusDirection.isSame(direction, 7) && !FocusDirection.isSame(direction, 8)) {
                    val viewDirection = FocusDirections.toViewDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = viewDirection.toInt()
                    val bounds = view.focusedBounds()
                    val rect = if (bounds != null) RectConversions.toRect(bounds) else null
                    val finder = FocusFinder.getInstance()
                    val next = if (rect == null) {
                        finder.findNextFocus(view, view.findFocus(), intValue)
                    } else {
                        finder.findNextFocusFromRect(view, rect, intValue)
                    }
                    if (next != null) {
                        moved = FocusDirections.requestFocusIn(next, intValue, rect)
                    }
                }
                return moved
            }
            // Turns a key event either into typed text or into an editing command, and returns
            // whether the event was consumed.
            19 -> {
                val keyEvent = (p1 as KeyEventHolder).keyEvent
                val handler = receiver as KeyInputHandler
                // Only key-down events (action 0) whose character is not an ISO control produce
                // text. Everything else goes to the command path further down.
                val command: InputText?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val combiner = handler.deadKeyCombiner
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // Dead key: remember the accent and wait for the next character
                        combiner.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        // The next key uses up the stored accent. It is cleared first, so it
                        // applies to one key only. getDeadChar then combines the two, and a result
                        // of 0 (no combined form) falls back to the plain character, which drops
                        // the accent.
                        val deadChar = combiner.pendingDeadChar
                        if (deadChar != null) {
                            combiner.pendingDeadChar = null
                            codePoint = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                                .takeIf { it != 0 } ?: unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // appendCodePoint writes two chars for characters outside the Basic
                    // Multilingual Plane, so the string may have length 2.
                    command = if (codePoint != null) {
                        InputText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val undoHistory = handler.undoHistory
                val editable = handler.editable
                var consumed = false
                // Text is applied only when the field is editable. On a read-only field the key
                // stays unconsumed and the command path is not tried. pendingEntry is cleared
                // after each applied character.
                if (command != null) {
                    if (editable) {
                        handler.applyCommands(listOf(command))
                        undoHistory.pendingEntry = null
                        consumed = true
                    }
                } else if (KeyHelper.isSameType(PremiumKeyUtil.typeOf(keyEvent), 2)) {
                    val code = handler.keyMapping.commandFor(keyEvent)
                    if (code != 0) {
                        // Commands in the second group change the text and need an editable field
                        val editsText = if (code in 1..17 || code in 26..43) {
                            false
                        } else if (code in 18..25 || code in 44..48) {
                            true
                        } else {
                            throw NullPointerException()
                        }
                        // Example: code 20 on a read-only field skips the whole block and returns
                        // false, while code 5 still runs there.
                        if (!editsText || editable) {
                            // handled starts as true. ButtonKeyAction receives the Ref and can set
                            // it to false, and that value becomes the result.
                            val handled = Ref.BooleanRef()
                            handled.element = true
                            val action = ButtonKeyAction(code, handler, handled)
                            val layout = handler.layoutHolder.currentLayout()
                            val value = handler.textValue
                            val offsetMapping = handler.offsetMapping
                            val keyContext = KeyContext(value, offsetMapping, layout, undoHistory)
                            val text = keyContext.text
                            action.invoke(keyContext)
                            // onValueChange is called only when the selection or the text differs
                            // from the original value, so a command that changes nothing sends no
                            // update.
                            if (!KeyFlags.isSame(keyContext.selection, value.selection) ||
                                text != value.text
                            ) {
                                val newValue = KeyState.copyOf(value, text, keyContext.selection, 4)
                                handler.onValueChange.invoke(newValue)
                            }
                            // inputState is marked dirty whenever a command ran, even if the value
                            // did not change.
                            handler.inputState?.dirty = true
                            consumed = handled.element
                        }
                    }
                }
                return consumed
            }
            // Copies the entries while holding the lock and releases it before the loop, so the
            // a.a calls below run without it. For each entry, the ids in b are matched against the
            // incoming set. No ids yields nothing, a single id yields the prepared set d whole,
            // and several ids collect the name at the same index of c. Example: ids [3, 5], names
            // [x, y] and incoming {5} give {y}.
            20 -> {
                val setOfIds = p1 as Set<Int>
                val tracker = receiver as androidx.room.s_2
                val lock = tracker.e
                lock.lock()
                val list: List<androidx.room.C_2>
                try {
                    list = tracker.d.values.toList()
                } finally {
                    lock.unlock()
                }
                for (element in list) {
                    val tableIds = element.b
                    val invalidTableNames: Set<String> = when (tableIds.size) {
                        0 -> emptySet()
                        1 -> if (setOfIds.contains(tableIds[0])) element.d else emptySet()
                        else -> buildSet {
                            tableIds.forEachIndexed { index, tableId ->
                                if (setOfIds.contains(tableId)) {
                                    add(element.c[index])
                                }
                            }
                        }
                    }
                    // An entry is called only when at least one of its ids matched.
                    if (invalidTableNames.isNotEmpty()) {
                        element.a.a(invalidTableNames)
                    }
                }
                return Unit
            }
            // q becomes true when the bid markup contains "<VAST" in any letter case. q together
            // with the MREC format then chooses how display state is tracked.
            21 -> {
                val bid = p1 as com.moloco.sdk.internal.ortb.model.u_2
                val banner = receiver as com.moloco.sdk.internal.publisher.V_2
                banner.q = bid.a.contains("<VAST", true)
                banner.b(null)
                val clickthroughService = banner.m
                val overlay = banner.v
                val adRenderer = banner.h.invoke(
                    banner.b, banner.d, bid, banner.g, banner.i, banner.k, clickthroughService, overlay
                ) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2
                // The renderer and the bid extension values are stored on the shared state before
                // tracking starts, because both tracking paths read the renderer back from
                // bannerState.d.
                val bannerState = banner.u
                bannerState.d = adRenderer
                val bidExt = bid.d
                bannerState.e = bidExt.d
                val nurl = bid.c
                bannerState.f = if (nurl != null) com.moloco.sdk.internal.publisher.C_2(nurl) else null
                val ext = bidExt.e
                bannerState.h = ext?.a?.b
                bannerState.i = ext?.a?.a
                bannerState.c = (if (ext != null) ext.a else null) != null
                adRenderer.setAdShowListener(banner.z)
                val useVisibilityTracker = banner.p == AdFormatType.MREC && banner.q
                val scope = banner.t
                // Both paths cancel the job held in g before storing a new one, so each banner
                // keeps at most one tracking collector. The MREC path combines the renderer's
                // loaded flow with view visibility, and it starts nothing when the renderer or its
                // loaded flow is null.
                if (useVisibilityTracker) {
                    MolocoLogger.debug(
                        "BannerViewImpl",
                        "MREC: Using ViewVisibilityTracker(ImpressionViewVisibilityTracker) to track ad display state."
                    )
                    (bannerState.g as CancellableJob?)?.cancel(null)
                    val currentRenderer = bannerState.d as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2?
                    if (currentRenderer != null) {
                        val loaded = currentRenderer.isLoaded()
                        if (loaded != null) {
                            val visibility = banner.o_2.a(banner)
                            val combined = CombinedFlow(
                                loaded, visibility, com.moloco.sdk.internal.publisher.L_2(3, null, 0)
                            )
                            val filtered = SlotApiImpl(combined, com.moloco.sdk.internal.publisher.M_2(2, null))
                            val onDisplayChange = com.moloco.sdk.internal.publisher.N_2(banner, bannerState, null)
                            bannerState.g = FlowUtils.collectIn(RequestEventImpl(filtered, onDisplayChange, 2), scope)
                        }
                    }
                } else {
                    MolocoLogger.debug(
                        "BannerViewImpl",
                        "Banner: Using isAdShowing function to track ad display state."
                    )
                    (bannerState.g as CancellableJob?)?.cancel(null)
                    val currentRenderer = bannerState.d as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e_2?
                    val showing = if (!banner.f && currentRenderer != null) currentRenderer.l() else banner.isViewShown()
                    val filtered = SlotApiImpl(showing, com.moloco.sdk.internal.publisher.O_2(2, null))
                    val onDisplayChange = com.moloco.sdk.internal.publisher.P_2(banner, bannerState, null)
                    bannerState.g = FlowUtils.collectIn(RequestEventImpl(filtered, onDisplayChange, 2), scope)
                }
                val size = banner.l
                // The size values are dp, converted to pixels with the system density and
                // truncated. For example, 320 by 50 at density 2.75 gives 880 by 137.
                val width = (size.a * Resources.getSystem().displayMetrics.density).toInt()
                val heightDp = size.b
                val height = (Resources.getSystem().displayMetrics.density * heightDp).toInt()
                val params = FrameLayout.LayoutParams(width, height)
                params.gravity = 1
                banner.addView(adRenderer, params)
                // c was set above when the bid extension held a value. In that case a transparent
                // overlay, full width and as tall as the banner in pixels, is added above the
                // renderer. Its touch listener and a coroutine launched in the banner's scope
                // receive the same shared flow.
                val hasClickOverlay = bannerState.c
                val context = banner.b
                if (hasClickOverlay) {
                    val touchView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.L_2(context, 0)
                    touchView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                    touchView.setBackgroundColor(0)
                    val touchEvents = FlowUtils.createSharedFlow(0, 0, null, 7)
                    CoroutineLauncher.launch(
                        scope, null, null,
                        com.moloco.sdk.internal.publisher.S(touchEvents, banner, null), 3
                    )
                    touchView.setOnTouchListener(
                        com.moloco.sdk.internal.publisher.K_2(banner, touchView, touchEvents, 0)
                    )
                    val overlayHeight = (heightDp * Resources.getSystem().displayMetrics.density).toInt()
                    banner.addView(touchView, FrameLayout.LayoutParams(-1, overlayHeight))
                }
                // The privacy button is added last, so it sits above the renderer and any overlay.
                // setPadding takes raw pixels, not dp.
                val linkHandler = banner.g
                val privacyButton = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.e_2(linkHandler, context)
                val layoutParams2 = FrameLayout.LayoutParams(-2, -2)
                layoutParams2.gravity = 8388691
                privacyButton.setPadding(12, 0, 0, 12)
                privacyButton.setPrivacyUrl("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html")
                privacyButton.setOnButtonRenderedListener(com.moloco.sdk.internal.publisher.I_2(banner, 1))
                privacyButton.setLayoutParams(layoutParams2)
                banner.addView(privacyButton)
                return adRenderer
            }
            // Chooses the renderer from the bid. When d.c.a is true, it builds y_2 from the
            // markup. Otherwise it runs h on bidExt.a, stores the result in r, and builds r0_2.
            // Both paths store the renderer, the ad data and a C_2 wrapper of nurl (null when
            // there is none) on slotApi before returning the renderer.
            22 -> {
                val bid = p1 as com.moloco.sdk.internal.ortb.model.u_2
                val holder = receiver as com.moloco.sdk.internal.publisher.m0_2
                holder.b(null)
                val b = bid.d.c
                val b2 = b != null && b.a == true
                val metricsRecorder = holder.m
                val watermark = holder.k
                val eventService = holder.d
                val linkHandler = holder.g
                val slotApi = holder.i
                val nurl = bid.c
                val bidExt = bid.d
                val renderer = if (b2) {
                    // When any link in this chain is null, the last y_2 argument defaults to true.
                    val flag = bidExt.c?.b?.a ?: true
                    val clickthroughService = com.moloco.sdk.internal.services.B_2(linkHandler, eventService)
                    val context = holder.b
                    val adm = bid.a
                    val locatorHandler = com.moloco.sdk.service_locator.i_2.a()
                    val transport = com.moloco.sdk.service_locator.j_2.b()
                    val adView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y_2(
                        context,
                        adm,
                        clickthroughService,
                        watermark,
                        locatorHandler,
                        transport,
                        metricsRecorder,
                        flag
                    )
                    slotApi.adRenderer = adView
                    slotApi.adData = bidExt.d
                    slotApi.adNotice = if (nurl != null) com.moloco.sdk.internal.publisher.C_2(nurl) else null
                    adView
                } else {
                    val ad = bidExt?.a
                    holder.r = holder.h.invoke(ad) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.l_2
                    holder.s = bidExt?.a?.g
                    val context = holder.b
                    val staticView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0_2(
                        context, eventService, null, bid, linkHandler, watermark, metricsRecorder
                    )
                    slotApi.adRenderer = staticView
                    slotApi.adData = bidExt?.d
                    slotApi.adNotice = if (nurl != null) com.moloco.sdk.internal.publisher.C_2(nurl) else null
                    staticView
                }
                return renderer
            }
            // The error goes through ErrorMapper to listener l when m is set, and to k otherwise.
            // A missing listener means the error is dropped without any other action.
            23 -> {
                val errorInfo = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                val rendererBase = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2
                if (rendererBase.m) {
                    val listener = rendererBase.l
                    if (listener != null) {
                        listener.b(ErrorMapper.toPublicError(errorInfo))
                        return Unit
                    } else {
                        return Unit
                    }
                } else {
                    val listener2 = rendererBase.k
                    if (listener2 != null) {
                        listener2.b(ErrorMapper.toPublicError(errorInfo))
                        return Unit
                    } else {
                        return Unit
                    }
                }
            }
            // The receiver is used only for the cast. The interaction reaches StaticAdActivity.e's
            // binding only while e is non-null, and nothing happens otherwise.
            24 -> {
                val p0 = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c_2
                val activity = StaticAdActivity.e
                if (activity != null) {
                    val binding = activity.e
                    binding.e.a(p0)
                }
                return Unit
            }
            25 -> {
                val p0 = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2).e(p0)
                return Unit
            }
            // Passes the continuation to b and returns b's result unchanged.
            26 -> {
                val continuation = p1 as Continuation<Any?>
                return (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J0_2).b(continuation)
            }
            // Wraps the error in the linear c_2 type before passing it to a.
            27 -> {
                val error = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l_2
                val linearRenderer = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2
                linearRenderer.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.c_2(error))
                return Unit
            }
            // updateState receives the new mute flag first. Muting then sends q.c and unmuting
            // sends q.d, each through q.k.a with B and i. A null value sends nothing.
            28 -> {
                val mute = p1 as Boolean
                val linearRenderer = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h_2
                val p = linearRenderer.j
                p.updateState(null, mute)
                val g = linearRenderer.i
                val q = linearRenderer.y
                val multiplier = linearRenderer.B
                if (mute) {
                    val mediaTracking = q.c
                    if (mediaTracking != null) {
                        q.k.a(mediaTracking, null, multiplier, g)
                    }
                } else {
                    val videoInteractionUrls = q.d
                    if (videoInteractionUrls != null) {
                        q.k.a(videoInteractionUrls, null, multiplier, g)
                    }
                }
                return Unit
            }
            else -> {
                // Any kind not listed, whether above 28 or negative, repeats kind 25 and passes
                // the argument to the receiver's e.
                val p0 = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.z_2).e(p0)
                return Unit
            }
        }
    }
}
