/*
 * Implements one shared callback that stores a numeric kind and two captured values, and on each
 * invoke casts the argument, owner and payload to the types that kind expects, then runs that
 * kind's action. The branches cover media queue selection, task result wiring, sign-in outcomes,
 * lock release, keeping or retrying stored purchases, offer purchases and the offers panel, link
 * opening, preference writes, DAO inserts through a supplied connection, and forwarding of ad and
 * layout events. No state is kept between calls; if the kind does not match the captured types,
 * the first failing cast throws ClassCastException. Most branches return Unit, but some return the
 * delegated call's result or a built View.
 */
package app.callbacks

import app.dispatch.ResumeRunnable
import app.observers.AdSizeSpec
import app.media.MediaPlaybackPreparer
import app.layout.NodeCoordinates
import app.state.MutableValue
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import android.view.View
import androidx.lifecycle.x0_2
import belnofen.internal.StringFormat
import com.landetor.classes.MainActivity
import com.landetor.classes.ui.composable.gopro.OfferType
import com.landetor.core.dynamic_features.caltenor.FileUtilsTordeVan
import com.landetor.core.dynamic_features.caltenor.database.MyWorksDao_Impl
import com.landetor.core.dynamic_features.caltenor.database.SongItem
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO_Impl
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO_Impl
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO_Impl
import com.landetor.core.dynamic_features.unlockedsingleitem.entity.ItemForUnlock
import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksObject
import com.landetor.core.firebase.authentication.FirebaseAuthHelper.SignInResult
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Fk_2
import com.inmobi.media.Ha_2
import com.inmobi.media.Uc_2
import com.inmobi.media.Vf_2
import com.inmobi.media.xi
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.M_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.j_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r_2
import app.gopro.listeners.GoProClickListener
import app.gopro.listeners.OffersView
import app.home.SpecialOffersViewModel
import app.coroutines.ClientLambda
import app.remoteconfig.ResultCallbackAdapter
import app.remoteconfig.ErrorCallbackRouter
import app.listeners.SuccessListenerAdapter
import app.work.TaskProvider
import app.sqlite.TransactionContinuation
import billing.BillingRepository
import billing.SkuRecord
import app.sync.SuspendLock
import app.sync.LockWaiter
import app.ads4.TaggedCallbackHolder
import app.auth.SessionManager
import app.billing.PurchaseData
import app.billing.UnsentPurchaseStore
import tasks.TaskRunnable
import app.richtext.AnnotatedText
import app.richtext.AnnotationRange
import util.Helpers
import backup.identity.BackupIdManager
import app.geometry.PackedOffset
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Shared callback whose behaviour is selected by [kind]; [owner] and [payload] are the captured values.
 */
class SwitchLambda(
	val kind: Int,
	val owner: Any?,
	val payload: Any?
) : Function1<Any?, Any?> {

	/**
	 * Every branch casts eagerly, so an argument of the wrong type for the chosen kind fails at
	 * that branch's first cast. For kinds with a cast before their first side effect, nothing
	 * happens before the exception.
	 */
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			// The throwable is only type-checked. On any failure, pending posts of the payload
			// runnable are removed from the owner's handler, so that runnable does not run later.
			val e = p1 as Throwable
			(owner as HandlerDispatcher).handler.removeCallbacks(payload as ResumeRunnable)
			Unit
		}
		1 -> {
			(p1 as Boolean)
			val preparer = owner as MediaPlaybackPreparer
			// This is a linear search for the first queue item whose description media id equals
			// the payload string. When no item matches, find returns null and that null is passed
			// on as the selected metadata.
			val metadata = preparer.queue.items.find {
				payload as String == (it as MediaMetadataCompat).description.mediaId
			}
			preparer.onMetadataSelected.invoke(metadata as MediaMetadataCompat?)
			Unit
		}
		2 -> {
			// source is unused because the task comes from the owner's createTask. The same
			// payload function is wrapped for both outcomes: success goes through the two adapters
			// and failure through the error router.
			val source = p1 as TaskProvider
			val function = payload as Function1<Any?, Any?>
			(owner as TaskProvider).createTask()
				.addOnSuccessListener(SuccessListenerAdapter(ResultCallbackAdapter(function, 3), 26))
				.addOnFailureListener(ErrorCallbackRouter(function, 3))
			Unit
		}
		3 -> {
			// Inserts the payload record through the owner's insert adapter, using the connection
			// passed in as the argument.
			val connection =
				p1 as TransactionContinuation
			(owner as BillingRepository).insertAdapter.insert(
				connection,
				payload as SkuRecord
			)
			Unit
		}
		4 -> {
			// On FAILED, the owner's anonymous-user callback runs first. Every result, SUCCESS
			// included, is then forwarded to the payload callback, so on failure the chained
			// handler runs after that callback.
			val result = p1 as SignInResult
			if (result == SignInResult.FAILED) {
				(owner as TaggedCallbackHolder)._saveAnonymousUserCallBack.invoke()
			}
			(payload as SwitchLambda).invoke(result)
			Unit
		}
		5 -> {
			// The owner's progress state is updated with false before the string reaches the
			// payload callback, so the callback runs after that reset.
			val s = p1 as String
			(owner as SessionManager).progressState.updateState(null, false)
			(payload as Function1<Any?, Any?>).invoke(s)
			Unit
		}
		6 -> {
			// The owner callback runs and signInInProgress is cleared for every result. After
			// that, SUCCESS and FAILED do nothing further, and any other SignInResult value throws
			// NoWhenBranchMatchedException.
			val result = p1 as SignInResult
			(owner as Function0<*>).invoke()
			(payload as SessionManager).signInInProgress = false
			when (result) {
				SignInResult.SUCCESS -> {
				}
				SignInResult.FAILED -> {
				}
				else -> {
					throw NoWhenBranchMatchedException()
				}
			}
			Unit
		}
		7 -> {
			// The throwable is unused. On any failure, the lock is released for the owner recorded
			// in the waiting payload.
			val e = p1 as Throwable
			val lockOwner = (payload as LockWaiter).owner
			(owner as SuspendLock).release(lockOwner)
			Unit
		}
		8 -> {
			// When the argument is true, the purchase's preference entry is removed by its key.
			// When it is false, a TaskRunnable in mode 1 is posted after retryDelayMs. If the
			// store's handler is null, nothing is posted and the entry stays.
			val booleanValue = p1 as Boolean
			val store = owner as UnsentPurchaseStore
			val purchase = payload as PurchaseData
			if (booleanValue) {
				val key = purchase.key
				store.prefs.edit().remove(key).apply()
			} else {
				store.handler?.postDelayed(TaskRunnable(1, store, purchase), store.retryDelayMs)
			}
			Unit
		}
		9 -> {
			// The ordinal picks the purchase: 0 is monthly, 1 yearly, 2 weekly and 3 the preferred
			// offer, and any higher ordinal does nothing. Reordering the OfferType constants
			// changes this mapping. The payload's value is read only inside the matched branch.
			val type = p1 as OfferType
			val ordinal = type.ordinal
			val viewModelLazy = payload as x0_2<*>
			val activity = owner as MainActivity
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal == 3) {
							(viewModelLazy.value as SpecialOffersViewModel).buyPreferredOffer(activity)
						}
					} else {
						(viewModelLazy.value as SpecialOffersViewModel).buyOffer(activity, identifierType.weekly)
					}
				} else {
					(viewModelLazy.value as SpecialOffersViewModel).buyOffer(activity, identifierType.yearly)
				}
			} else {
				(viewModelLazy.value as SpecialOffersViewModel).buyOffer(activity, identifierType.monthly)
			}
			Unit
		}
		10 -> {
			// Kinds 10 to 13 hand the payload and argument to a static call with the owner and
			// return that call's result rather than Unit.
			val vf = payload as Vf_2
			val xi = p1 as xi
			Ha_2.a(owner as Ha_2, vf, xi)
		}
		11 -> {
			// Kinds 11 to 13 differ only in the payload type, which selects the Uc_2.a overload
			// that runs.
			val info = payload as AdMetaInfo
			val imn = p1 as InMobiNative
			Uc_2.a(owner as Uc_2, info, imn)
		}
		12 -> {
			val fk = payload as Fk_2
			val imn = p1 as InMobiNative
			Uc_2.a(owner as Uc_2, fk, imn)
		}
		13 -> {
			val status = payload as InMobiAdRequestStatus
			val imn = p1 as InMobiNative
			Uc_2.a(owner as Uc_2, status, imn)
		}
		14 -> {
			// Each call builds a new offers view from the argument context and returns it. The
			// owner view model decides what is shown, and the payload function is given to every
			// click listener.
			val context = p1 as Context
			val offersView = OffersView(context)
			val viewModel = owner as SpecialOffersViewModel
			val function: Function1<Any, Unit> = payload as Function1<Any, Unit>
			val specialOfferIdList = viewModel.getListOfSpecialOffersID()
			val binding = offersView.binding
			val viewContext = offersView.viewContext
			// The timer card shows only when there are exactly three special offer ids and a
			// special offer is in progress. For example, two ids, or three ids with no offer
			// running, hide it.
			if (specialOfferIdList.size != 3 || !viewModel.specialOfferInProgress) {

				binding.timerCv.visibility = View.GONE
			} else {
				binding.timerCv.visibility = View.VISIBLE
				val offerData =
					viewModel.getOfferData(identifierType.yearly, viewContext)
				val timerCv = binding.timerCv
				val timerCv2 = binding.timerCv
				val specialOfferController = timerCv2.specialOfferController
				val timerState = specialOfferController.timerState
				val timerCallback = ClientLambda(timerCv2, 3)
				timerState.g(AdSizeSpec(timerCallback, 0.toByte()))
				val discountPercentage = timerCv.binding.discountPercentage
				// The discount text is a resource string whose {PERCENTAGE} placeholder is
				// replaced by the yearly offer's percentage followed by %, so a percentage of 30
				// gives 30%. The false flag makes the match case-sensitive.
				val string = timerCv.context.resources.getString(2132018276)
				discountPercentage.text = string.replace("{PERCENTAGE}", StringFormat.concat(
					StringBuilder(),
					offerData.percentage, "%"), false
				)
			}
			// For each offer entry, at most one of two views for its identifier is bound. The
			// one-time view is used when every in-app item is on discount; otherwise the
			// subscription view is used. Disabled entries bind nothing, and identifiers other than
			// the four handled ones are ignored.
			val offers = viewModel.offers
			val it = offers.iterator()
			while (it.hasNext()) {
				val offers2 = it.next() as Offers
				val identifier = offers2.getIdentifier()
				when (identifier) {
					identifierType.monthly -> {
						// For monthly, the default check is inside the enabled check, so a
						// disabled default monthly offer leaves the cancel label alone. Weekly and
						// yearly show it for a default offer even when disabled.
						if (offers2.getEnabled()) {
							val offerData2 = viewModel.getOfferData(identifierType.monthly,
								viewContext.applicationContext)
							if (offerData2.everyInappIsOnDiscount) {
								// Verbose logs of the monthly product, plan and both prices,
								// written only on the all-discount path.
								Log.v("offer_tag", "offer_data product_id " + offers2.getProduct_id())
								Log.v("offer_tag", "offer_data plan_id " + offers2.getPlan_id())
								Log.v("offer_tag", "offer_data currentPrice " + offerData2.currentPrice)
								Log.v("offer_tag", "offer_data defaultPrice " + offerData2.defaultPrice)
								binding.monthlyOfferOneTime.bindOneTimeOffer(Helpers.getStringResource(viewContext, 2132017748,
									"getString(...)"), offerData2.defaultPrice, offers2,
									offerData2.currentPrice)
							} else {
								val monthlyOffer = binding.monthlyOffer
								val stringResource = Helpers.getStringResource(viewContext, 2132017748,
									"getString(...)")
								val timerInRow = offerData2.offerWithTimerInRow
								monthlyOffer.bindOffer(stringResource, offerData2.defaultPrice,
									offerData2.chargePerMonth, offers2, timerInRow, offerData2.currentPrice,
									offerData2.percentage, offerData2.discountPerSubsPeriod)
							}
							if (offers2.getDefault()) {
								binding.cancelAnytimeLabel.visibility = View.VISIBLE
							}
						}
					}
					identifierType.weekly -> {
						if (offers2.getEnabled()) {
							val offerData3 = viewModel.getOfferData(identifierType.weekly,
								viewContext.applicationContext)
							if (offerData3.everyInappIsOnDiscount) {
								binding.weeklyOfferOneTime.bindOneTimeOffer(Helpers.getStringResource(viewContext, 2132017753,
									"getString(...)"), offerData3.defaultPrice, offers2,
									offerData3.currentPrice)
							} else {
								val weeklyOffer = binding.weeklyOffer
								val stringResource2 = Helpers.getStringResource(viewContext, 2132017753,
									"getString(...)")
								val timerInRow2 = offerData3.offerWithTimerInRow
								weeklyOffer.bindOffer(stringResource2, offerData3.defaultPrice,
									offerData3.chargePerMonth, offers2, timerInRow2, offerData3.currentPrice,
									offerData3.percentage, offerData3.discountPerSubsPeriod)
							}
						}
						// This check sits outside the enabled check, so a disabled default weekly
						// offer still makes the cancel label visible.
						if (offers2.getDefault()) {
							binding.cancelAnytimeLabel.visibility = View.VISIBLE
						}
					}
					identifierType.yearly -> {
						if (offers2.getEnabled()) {
							val offerData4 = viewModel.getOfferData(identifierType.yearly,
								viewContext.applicationContext)
							if (offerData4.everyInappIsOnDiscount) {
								binding.yearlyOfferOneTime.bindOneTimeOffer(Helpers.getStringResource(viewContext, 2132017754,
									"getString(...)"), offerData4.defaultPrice, offers2,
									offerData4.currentPrice)
							} else {
								val yearlyOffer = binding.yearlyOffer
								val stringResource3 = Helpers.getStringResource(viewContext, 2132017754,
									"getString(...)")
								val timerInRow3 = offerData4.offerWithTimerInRow
								yearlyOffer.bindOffer(stringResource3, offerData4.defaultPrice,
									offerData4.chargePerMonth, offers2, timerInRow3, offerData4.currentPrice,
									offerData4.percentage, offerData4.discountPerSubsPeriod)
							}
						}
						// As with weekly, a default yearly offer shows the label whether or not it
						// is enabled.
						if (offers2.getDefault()) {
							binding.cancelAnytimeLabel.visibility = View.VISIBLE
						}
					}
					identifierType.durable -> {
						if (offers2.getEnabled()) {
							val offerData5 = viewModel.getOfferData(identifierType.durable,
								viewContext.applicationContext)
							if (offerData5.everyInappIsOnDiscount) {
								binding.durableOfferOneTime.bindOneTimeOffer(Helpers.getStringResource(viewContext, 2132017756,
									"getString(...)"), offerData5.defaultPrice, offers2,
									offerData5.currentPrice)
							} else {
								val durableOffer = binding.durableOffer
								val stringResource4 = Helpers.getStringResource(viewContext, 2132017756,
									"getString(...)")
								val timerInRow4 = offerData5.offerWithTimerInRow
								// Durable offers bind with an empty string where the other
								// subscription views get chargePerMonth.
								durableOffer.bindOffer(stringResource4, offerData5.defaultPrice, "",
									offers2, timerInRow4, offerData5.currentPrice, offerData5.percentage,
									offerData5.discountPerSubsPeriod)
							}
						}
						// A default durable entry makes the label INVISIBLE, which keeps its
						// layout space. Entries are processed in list order, so a later default
						// entry overrides the label state set by an earlier one.
						if (offers2.getDefault()) {
							binding.cancelAnytimeLabel.visibility = View.INVISIBLE
						}
					}
					else -> {
					}
				}
			}
			// All eight views get listeners with indexes 0 to 7, including views no entry bound
			// above.
			binding.monthlyOffer.setOnClickListener(GoProClickListener(offersView, function, 0))
			binding.monthlyOfferOneTime.setOnClickListener(GoProClickListener(offersView, function, 1))
			binding.weeklyOffer.setOnClickListener(GoProClickListener(offersView, function, 2))
			binding.weeklyOfferOneTime.setOnClickListener(GoProClickListener(offersView, function, 3))
			binding.yearlyOffer.setOnClickListener(GoProClickListener(offersView, function, 4))
			binding.yearlyOfferOneTime.setOnClickListener(GoProClickListener(offersView, function, 5))
			binding.durableOffer.setOnClickListener(GoProClickListener(offersView, function, 6))
			binding.durableOfferOneTime.setOnClickListener(GoProClickListener(offersView, function, 7))
			offersView
		}
		15 -> {
			val intValue = p1 as Int
			// URL annotations are queried with the argument offset as both start and end. Only the
			// first one found is opened, as a VIEW intent started from the payload context; when
			// there is none, nothing happens.
			val annotation = (owner as AnnotatedText).getAnnotations(intValue, intValue, "URL").firstOrNull() as AnnotationRange?
			if (annotation != null) {
				val uri = Uri.parse(annotation.item as String)
				val save = Intent("android.intent.action.VIEW", uri)
				(payload as Context).startActivity(save)
			}
			Unit
		}
		16 -> {
			// The Void result is ignored. On success, the payload string is stored under the
			// owner's prefs key, and apply writes it asynchronously.
			val result = p1 as Void?
			val manager = owner as BackupIdManager
			manager.firebaseBackupPrefs.edit().putString(manager.prefsKey, payload as String).apply()
			Unit
		}
		17 -> {
			// Passes the owner function, uri and flag to notifySavedToScopedStorage and returns
			// that call's result.
			val booleanValue = p1 as Boolean
			val uri = payload as Uri
			FileUtilsTordeVan.notifySavedToScopedStorage(
				owner as Function2<Any?, Any?, Any?>,
				uri,
				booleanValue)
		}
		18 -> {
			// Kinds 18 to 23 each insert the payload entity with the owner DAO through the
			// argument connection and return the call's result. Kind 23 targets the voice recorder
			// MyWorksDao_Impl, which is a different class from the one in kind 18.
			val item = payload as SongItem
			val connection = p1 as TransactionContinuation
			MyWorksDao_Impl.runInsert(owner as MyWorksDao_Impl, item, connection)
		}
		19 -> {
			val selection = payload as ContactCallScreenSelection
			val connection = p1 as TransactionContinuation
			CallScreenDAO_Impl.runInsertContactCallScreenSelection(owner as CallScreenDAO_Impl,
				selection, connection)
		}
		20 -> {
			val selection = payload as DefaultCallScreenSelection
			val connection = p1 as TransactionContinuation
			CallScreenDAO_Impl.runInsertDefaultCallScreenSelection(owner as CallScreenDAO_Impl,
				selection, connection)
		}
		21 -> {
			val ringtone = payload as PlayedRingtone
			val connection = p1 as TransactionContinuation
			RingtonesDAO_Impl.runInsertPlayedRingtone(owner as RingtonesDAO_Impl, ringtone, connection)
		}
		22 -> {
			val unlock = payload as ItemForUnlock
			val connection = p1 as TransactionContinuation
			UnlockedItemsDAO_Impl.runInsertUnlockedItem(owner as UnlockedItemsDAO_Impl, unlock, connection)
		}
		23 -> {
			val obj = payload as MyWorksObject
			val connection = p1 as TransactionContinuation
			com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao_Impl.insertWithImpl(
				owner as com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao_Impl, obj, connection)
		}
		24 -> {
			val booleanValue = p1 as Boolean
			// The boolean is ignored. Ad info built from the payload's c is handed to
			// onRewardedVideoCompleted on the owner.
			val ad = createAdInfo((payload as com.moloco.sdk.internal.publisher.f_2).c)
			(owner as com.moloco.sdk.internal.publisher.g_2).onRewardedVideoCompleted(ad)
			Unit
		}
		25 -> {
			// Events are matched by equality against fixed instances, plus a type check for c_2,
			// whose a value is forwarded. b_2.e, b_2.a and b_2.c all update the renderer's i state
			// with true. b_2.f and b_2.d are accepted with no action, and any other event throws
			// NoWhenBranchMatchedException.
			val event = p1 as d_2
			val renderer = owner as M_2
			val areEqual = event == b_2.e
			val shownState = renderer.i
			if (areEqual) {
				shownState.updateState(null, true)
			} else if (event == b_2.a) {
				shownState.updateState(null, true)
			} else if (event == b_2.c) {
				shownState.updateState(null, true)
			} else if (event == b_2.g) {
				(payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2).a(true)
			} else if (event == b_2.h) {
				(payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2).a()
			} else if (event == b_2.b) {
				(payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2).a(false)
			} else if (event == a_2.a) {
				(payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2).b()
			} else if (event is c_2) {
				(payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2).b(event.a)
			} else if (event != b_2.f && event != b_2.d) {
				throw NoWhenBranchMatchedException()
			}
			Unit
		}
		26 -> {
			// Runs the owner callback first, then passes the string to the payload only when the
			// payload is not null.
			val s = p1 as String
			(owner as Function0<*>).invoke()
			(payload as j_2?)?.a(s)
			Unit
		}
		27 -> {
			// Reports the button's position and size in dp when it has a non-empty size and changed
			val coordinates = p1 as NodeCoordinates
			val current = owner as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
			val buttonType = current.a
			// localToRoot(0L) maps the local origin to root coordinates. Each component is
			// truncated to Int and then divided by the system density, so x at 300 px with density
			// 2.0 gives 150.0.
			val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g_2(
				PackedOffset.getX(coordinates.localToRoot(0L)).toInt() / Resources.getSystem().displayMetrics.density,
				PackedOffset.getY(coordinates.localToRoot(0L)).toInt() / Resources.getSystem().displayMetrics.density
			)
			// The packed size holds width in the high 32 bits and height in the low 32 bits. A 200
			// by 100 px node at density 2.0 gives width 100.0 and height 50.0.
			val height = (coordinates.packedSize() and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density
			val width = (coordinates.packedSize() shr 32).toInt() / Resources.getSystem().displayMetrics.density
			val updated = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2(buttonType, position,
				com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h_2(width, height))
			// The payload is called only when both dimensions are positive and the new value
			// compares unequal to the owner with !=. A node with zero width or height is never
			// reported.
			if (height > 0.0f && width > 0.0f && updated != current) {
				(payload as Function1<Any?, Any?>).invoke(updated)
			}
			Unit
		}
		28 -> {
			// The value is stored in the payload holder before the owner is called, so the owner
			// callback runs after the holder already has it.
			val button = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
			(payload as MutableValue<Any?>).value = button
			(owner as Function1<Any?, Any?>).invoke(button)
			Unit
		}
		else -> {
			// Any kind outside 0 to 28, including negative ones, lands here. The owner function
			// builds from the context and the payload, and its result is cast to View, so a
			// non-View result throws ClassCastException.
			val context = p1 as Context
			val renderData = payload as r_2
			(owner as Function2<Any?, Any?, Any?>).invoke(context, renderData) as View

		}
	}
}
