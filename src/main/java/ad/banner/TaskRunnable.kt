/*
 * Runs one of many unrelated jobs, chosen by kind, on target after casting it to the type that job
 * expects; a target of any other type throws ClassCastException before the job starts. Most jobs
 * read or update state held by the target itself, such as a stats collector's session map, a
 * countdown's remaining time, a serial executor's queue and running flag, or a tracker's earlier
 * node snapshots. Several jobs hold a lock on the target or one of its fields only while they swap
 * or poll shared state, and do the slower work outside that lock. Any kind outside 0 to 28 falls
 * through to the last branch.
 */
package ad.banner

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.view.View
import batching.LogBatch
import capture.ContentCaptureTracker
import checks.ErrorHelpers
import com.my.target.common.MyTargetContentProvider
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import configs.ConfigUtils
import dialogs.DialogHandle
import errors.ErrorLogRequest
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.concurrent.RejectedExecutionException
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import layout.NodeSnapshot
import layout.NodeWithBounds
import netstack.EventSink
import netstack.RequestCounter
import netstack.SerialExecutor
import org.json.JSONObject
import pairs.Pair2
import rating.StarsRatingView
import ad.parser.AdRequestHelper
import sdk.SettingsHolder
import semantics.AccessNode
import semantics.StateKeys
import text.StyledText
import tracing.Tracing
import yads.ah0
import yads.ba2
import yads.f52
import yads.h52
import yads.k23
import yads.l23
import yads.l41
import yads.ni

class TaskRunnable(val target: Any?, val kind: Int) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				val task = target as SucceededTask
				// Every throwable from the task is logged with its stack trace and swallowed, so a
				// failing task never propagates out of run to whatever invoked it.
				try {
					task.run()
				} catch (e: Throwable) {
					Logger2.logError(null, "Unexpected exception: " + e.message + "\nexception=" + ErrorUtils.getStackTrace(e))
				}
			}

			1 -> {
				val statsCollector = target as StatsCollector
				// The session map is swapped for an empty one under the collector's lock. Events
				// recorded meanwhile go to the new map, and the batches below are sent from the
				// detached map without holding the lock.
				val logData: MutableMap<StatsId, SessionData> = synchronized(statsCollector) {
					val tmp = statsCollector.activeSessions
					statsCollector.activeSessions = HashMap()
					tmp
				}

				val behaviorLogger = statsCollector.sequencer
				val idGenerator = statsCollector.idGenerator

				behaviorLogger.javaClass

				// Each session sends at most one batch of its own events plus one batch per ad
				// that has events; empty lists send nothing. For example, a session with three
				// events and two ads, one of them without events, sends two batches.
				logData.forEach { (id: StatsId?, sessionData: SessionData) ->
					if (!sessionData.events.isEmpty()) {
						AdRequestHelper.sendLogs(LogBatch(idGenerator, id, sessionData.events))
					}
					sessionData.adEvents.forEach { (adId: AdId?, adData: AdData) ->
						if (!adData.events.isEmpty()) {
							AdRequestHelper.sendLogs(LogBatch(idGenerator, id, adId, adData.events))
						}
					}
				}
			}

			2 -> {
				val pair = target as Pair2
				val dialogHandle = pair.second as DialogHandle
				val adChoicesDialog = dialogHandle.dialog as AdChoicesDialog
				adChoicesDialog.dismiss()
			}

			3 -> {
				val bitmapLoader = target as BitmapLoader
				val listener = bitmapLoader.listener
				// The listener is told the load succeeded and is then cleared, so a later run of
				// this job finds null and notifies no one.
				if (listener != null) {
					listener.onBitmapLoaded(true)
					bitmapLoader.listener = null
				}
			}

			4 -> {
				val monitoringManager = target as MonitoringManager
				synchronized(monitoringManager) {
					// The loop walks a copy of the keys, so tasks that add or remove entries while
					// running, still under the manager's lock, do not disturb it.
					val items: List<Any> = ArrayList(monitoringManager.tasks.keys)
					for (item in items) {
						(item as Runnable).run()
					}
					// The tick posts itself again only while tasks remain; once the map is empty,
					// no further tick is scheduled here.
					if (!monitoringManager.tasks.keys.isEmpty()) {
						monitoringManager.handler.postDelayed(monitoringManager.tickRunnable, monitoringManager.intervalMs)
					}
				}
			}

			5 -> {
				val bannerPresenter = target as BannerPresenter
				val visibleViews: Array<View?> = arrayOf(bannerPresenter.contentView)
				val bannerSliderView = bannerPresenter.sliderView
				val visibility = bannerSliderView.visibility
				if (visibility == View.VISIBLE) {
					bannerSliderView.updateViews(0, *visibleViews)
				}
			}

			6 -> {
				val timeUtils = target as TimeUtils
				// Progress is shown in seconds and read before the decrement, so the bar lags one
				// step. Starting at 500 ms, the runs show 0.5, 0.3, 0.1 and then -0.1, and that
				// fourth run, seeing -100, finishes the countdown.
				val progress = timeUtils.remainingMs / 1000.0
				val progressBar = timeUtils.progressBar
				progressBar.setProgress(progress)

				val time = timeUtils.remainingMs
				// A run that sees time left subtracts 200 ms. A run that sees zero or less
				// notifies the screen, marks the view finished and cancels the tick task through
				// the scheduler.
				if (time > 0L) {
					timeUtils.remainingMs = time - 200L
				} else {
					(timeUtils.screen as SettingsScreen).onTimerFinished()
					(progressBar.target as CountdownView).finished = true
					val handler = timeUtils.tickTask
					timeUtils.scheduler.cancel(handler)
				}
			}

			7 -> {
				val errorLogRequest = target as ErrorLogRequest
				errorLogRequest.javaClass

				val json = JSONObject()
				try {
					json.put("sdk", "myTarget")
					json.put("sdkver", "5.45.3")
					json.put("os", "Android")
					json.put("osver", Build.VERSION.RELEASE)
					json.put("type", errorLogRequest.type as String?)
					json.put("name", errorLogRequest.name as String?)

					// App id and version are static on ErrorLogRequest, so they are shared by
					// every request rather than read from this one.
					val app = ErrorLogRequest.appId
					if (app != null) {
						json.put("app", app)
					}
					val appVer = ErrorLogRequest.appVersion
					if (appVer != null) {
						json.put("appver", appVer)
					}
					val message = errorLogRequest.message as String?
					if (message != null) {
						json.put("message", message)
					}
					val slot = errorLogRequest.slot
					// Slot is written only when positive; the other optional fields are written
					// only when non-null.
					if (slot > 0) {
						json.put("slot", slot)
					}
					val url = errorLogRequest.url as String?
					if (url != null) {
						json.put("url", url)
					}
					val bannerId = errorLogRequest.bannerId as String?
					if (bannerId != null) {
						json.put("bannerId", bannerId)
					}
					val data = errorLogRequest.data as String?
					if (data != null) {
						json.put("data", data)
					}
				} catch (ignored: Throwable) {
				}
				val content = json.toString()
				Logger2.logDebug(null, "send message to log:\n $content")
				// The JSON text is encoded as UTF-8 and then as Base64 with the DEFAULT flag,
				// which inserts line breaks.
				val encodedContent = Base64.encodeToString(content.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
				ActionRequest().send("https://ad.mail.ru/sdk/log/", encodedContent, null)
			}

			8 -> {
				val holder = target as WebViewHolder
				val webView = holder.webView

				// A holder without a web view does nothing. Errors from destroy go to the holder's
				// static handler instead of escaping.
				if (webView != null) {
					try {
						webView.destroy()
					} catch (e: Throwable) {
						WebViewHolder.handleError(e)
					}
				}
			}

			9 -> io.appmetrica.analytics.impl.d2_2.a(target as io.appmetrica.analytics.impl.d2_2)
			10 -> {
				val component = target as io.appmetrica.analytics.impl.e_2
				component.a()
			}

			11 -> {
				val component = target as io.appmetrica.analytics.impl.t1_2
				component.e()
			}

			12 -> io.appmetrica.analytics.impl.t1_2.a(target as Array<Any?>)
			13 -> {
				val component = target as io.appmetrica.analytics.impl.y0_2
				component.o()
			}

			14 -> {
				val initState = MyTargetContentProvider.c
				val provider = target as MyTargetContentProvider
				provider.javaClass
				// Auto-initialization runs unless the manifest meta-data sets autoInitMode to the
				// integer 0, and a missing bundle or key also initializes. A null context, an
				// unknown package or a non-integer value throws inside the try and is only logged.
				try {
					val context = provider.getContext()
					val appInfo = context!!.packageManager
						.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
					val mode = appInfo.metaData?.get("com.my.target.autoInitMode") as Int?
					if (mode == null || mode != 0) {
						Logger2.logInfo("Start autoinitialization")
						SettingsHolder.initialize(context)
					}
				} catch (e: Throwable) {
					Logger2.logInfo("Autoinitialization failed - " + e.message)
				}
			}

			15 -> {
				val counter = target as RequestCounter
				val next = counter.count + 1
				counter.count = next
			}

			16 -> {
				val callback = target as com.moloco.sdk.internal.unity_bridge.internal.b_2
				Tracing.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback")
				// The trace section opened above is closed even when the callback throws.
				try {
					callback.run()
				} catch (e: Throwable) {
					// If closing the section also fails, that error is attached as suppressed, so
					// the callback's own throwable is the one rethrown.
					try {
						Trace.endSection()
					} catch (e1: Throwable) {
						e.addSuppressed(e1)
					}
					throw e
				}
				Trace.endSection()
			}

			17 -> {
				val sink = target as EventSink
				sink.javaClass
				try {
					val engine = sink.engine
					engine.trafficLogger.logTrafficInfo(engine.logId, sink.buildTrafficInfo())
				} catch (e: RuntimeException) {
					Log.i("V", "Error while trying to log CronetTrafficInfo: ", e)
				}
			}

			18 -> {
				// Drains the queue on this thread; on failure the drain is handed back to the executor.
				val serialExecutor = target as SerialExecutor
				var runnable: Runnable? = null
				val queue = serialExecutor.queue
				// The running flag is checked and set under the queue lock, which keeps a second
				// drain from starting while one is active. It becomes true only when an item was
				// polled, so an empty queue leaves it false.
				synchronized(queue) {
					if (serialExecutor.isRunning) {
						return
					}
					runnable = serialExecutor.queue.pollFirst() as Runnable?
					serialExecutor.isRunning = runnable != null
				}

				while (runnable != null) {
					try {
						runnable!!.run()
					} catch (error: Throwable) {
						// Clearing the flag and resubmitting drainTask lets the items queued
						// behind the failed one run on a new drain. If the delegate rejects it,
						// those items stay queued, and the error is rethrown in either case.
						synchronized(serialExecutor.queue) {
							serialExecutor.isRunning = false
							try {
								serialExecutor.delegate.execute(serialExecutor.drainTask)
							} catch (ignored: RejectedExecutionException) {
							}
						}
						throw error
					}
					val nextQueue = serialExecutor.queue
					// The next item is polled and the flag is updated under the same lock, so the
					// loop ends with the flag already false.
					synchronized(nextQueue) {
						runnable = serialExecutor.queue.pollFirst() as Runnable?
						serialExecutor.isRunning = runnable != null
					}
				}
			}

			19 -> {
				val tracker = target as ContentCaptureTracker
				if (tracker.isEnabled()) {
					val view = tracker.view
					view.updateLayout(true)

					// Structure and removal checks compare against the previous root before
					// previousRoot is replaced at the end of this branch.
					tracker.checkStructureChanges(view.semanticsOwner.rootNode(), tracker.previousRoot)
					tracker.checkRemovedNodes(view.semanticsOwner.rootNode(), tracker.previousRoot)

					val currentNodes = tracker.currentNodes()

					val keys = currentNodes.b
					val metadata = currentNodes.a

					// Metadata is read in 8-byte groups, and lastBlock is the index of the final
					// group scanned. A slot's index is block * 8 + slot, so block 1, slot 3 reads
					// key 11.
					val lastBlock = metadata.size - 2
					val previousNodes = tracker.previousNodes
					if (lastBlock >= 0) {
						for (block in 0..lastBlock) {
							var group = metadata[block]
							// Each metadata byte below 0x80 marks an occupied slot of the hash map.
							if ((((group.inv() shl 7) and group) and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
								// Earlier blocks yield 8 slots and the final block 7. With
								// lastBlock 2, blocks 0 and 1 give ((-2).inv() ushr 31) = 0 and
								// ((-1).inv() ushr 31) = 0, while block 2 gives ((0).inv() ushr
								// 31) = 1, and the scan stops after that short block.
								val slotCount = 8 - (((block - lastBlock).inv()) ushr 31)
								for (slot in 0 until slotCount) {
									if ((group and 255L) < 128) {
										val key = keys[(block shl 3) + slot]
										val oldSnapshot = previousNodes.c(key) as NodeSnapshot?
										val current = currentNodes.c(key) as NodeWithBounds?
										val node: AccessNode? = current?.node
										// A key with no node is treated as an error and aborts the
										// scan.
										if (node == null) {
											ErrorHelpers.throwIllegalState("no value for specified key")
											throw NullPointerException()
										}
										val id = node.id
										val config = node.config

										// A node with no earlier snapshot reports its first text
										// whenever its config holds the text key. A known node
										// reports only when its first text differs, by equals,
										// from the snapshot's.
										if (oldSnapshot == null) {
											for (entry in config as Iterable<Map.Entry<*, *>>) {
												if (entry.key == StateKeys.text) {
													val texts = ConfigUtils.getOrNull(config, StateKeys.text) as List<*>?
													tracker.sendTextChange(id, (texts?.firstOrNull() as StyledText?).toString())
												}
											}
										} else {
											val oldConfig = oldSnapshot.config
											for (entry in config as Iterable<Map.Entry<*, *>>) {
												if (entry.key == StateKeys.text) {
													val oldTexts = ConfigUtils.getOrNull(oldConfig, StateKeys.text) as List<*>?
													val oldText = oldTexts?.firstOrNull() as StyledText?
													val newTexts = ConfigUtils.getOrNull(config, StateKeys.text) as List<*>?
													val newText = newTexts?.firstOrNull() as StyledText?
													if (oldText != newText) {
														tracker.sendTextChange(id, newText.toString())
													}
												}
											}
										}
									}
									// Shifting by 8 bits brings the next slot's metadata byte into
									// the low byte tested above.
									group = group shr 8
								}
								if (slotCount != 8) {
									break
								}
							}
							if (block == lastBlock) {
								break
							}
						}
					}

					// The snapshot map is cleared and refilled only after every comparison is
					// done. The next run therefore compares against this run's state, and nodes
					// gone from the tree drop out.
					previousNodes.d()

					val updatedNodes = tracker.currentNodes()

					val updatedKeys = updatedNodes.b
					val values = updatedNodes.c
					val updatedMetadata = updatedNodes.a

					val lastUpdatedBlock = updatedMetadata.size - 2
					if (lastUpdatedBlock >= 0) {
						for (block in 0..lastUpdatedBlock) {
							var group = updatedMetadata[block]
							if ((((group.inv() shl 7) and group) and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
								val slotCount = 8 - (((block - lastUpdatedBlock).inv()) ushr 31)
								for (slot in 0 until slotCount) {
									if ((group and 255L) < 128) {
										val index = (block shl 3) + slot
										val key = updatedKeys[index]
										val nodeWithBounds = values[index] as NodeWithBounds
										// Each snapshot is built from a fresh currentNodes()
										// result, and so is the new root snapshot below.
										previousNodes.i(key, NodeSnapshot(nodeWithBounds.node, tracker.currentNodes()))
									}
									group = group shr 8
								}
								if (slotCount != 8) {
									break
								}
							}
							if (block == lastUpdatedBlock) {
								break
							}
						}
					}

					tracker.previousRoot = NodeSnapshot(view.semanticsOwner.rootNode(), tracker.currentNodes())
					tracker.checkingForChanges = false
				}
			}

			20 -> {
				val apiClient = target as com.google.android.gms.common.api.internal.H_2
				apiClient.z()
			}

			21 -> {
				val ratingView = target as StarsRatingView

				// Nothing is drawn while starSize is not positive. In that case needsRedraw stays
				// set, as it also does when the bitmap cannot be allocated.
				if (ratingView.starSize > 0) {
					// Full stars are the floor of the rating and empty stars the ceiling of what
					// is left of 5. A rating of 3.7 gives 3 full and 2 empty stars, and the first
					// empty star is overdrawn by a filled slice 0.7 wide. A rating of 3.1 gives no
					// slice, because 0.1 is below 0.2.
					val fullQty = floor(ratingView.rating.toDouble()).toInt()
					val emptyQty = ceil((5 - ratingView.rating).toDouble()).toInt()

					val partial = ratingView.rating
					val partVal = fullQty.toFloat()
					val partialFilled = (partial - partVal) >= 0.2f

					val config = Bitmap.Config.ARGB_8888
					try {
						val starSize = ratingView.starSize
						// The bitmap spans five star slots including spacing, and each run
						// replaces the previous bitmap.
						val width = (5 * (starSize + ratingView.spacing)).toInt()
						ratingView.bitmap = Bitmap.createBitmap(width, starSize, config)
					} catch (e2: OutOfMemoryError) {
						Logger2.logDebug(null, "StarsRatingView: Unable to create rating bitmap because of OOME")
						return
					}
					val canvas = Canvas(ratingView.bitmap)

					val starSize = ratingView.starSize
					var currentXShift = 0

					val filledPaint: Paint = StarsRatingView.paint
					filledPaint.color = -552162
					canvas.drawPath(ratingView.buildStarsPath(starSize / 2, currentXShift, fullQty), filledPaint)

					// Empty stars start right after the full ones, fullQty slots of starSize plus
					// spacing from the left.
					currentXShift = ((starSize + ratingView.spacing) * partVal + currentXShift).toInt()

					val emptyPaint: Paint = StarsRatingView.paint
					emptyPaint.color = Color.LTGRAY
					canvas.drawPath(ratingView.buildStarsPath(starSize / 2, currentXShift, emptyQty), emptyPaint)

					if (partialFilled) {
						val fraction = (ratingView.rating - floor(ratingView.rating.toDouble())).toFloat()

						val paint = StarsRatingView.paint
						paint.color = -552162
						val starPath = ratingView.buildStarsPath(starSize / 2, 0, 1)

						// A whole star is drawn at the origin into a bitmap only fraction of a
						// star wide, so its right part is cut off. The bitmap is then copied
						// unscaled onto the first empty star.
						val paintedWidth = starSize * fraction
						val paintedRect = Rect(currentXShift, 0, (currentXShift + paintedWidth).toInt(), starSize)
						val halfStarBitmap = Bitmap.createBitmap(
							paintedWidth.toInt(),
							starSize,
							config
						)

						val paintCanvas = Canvas(halfStarBitmap)
						paintCanvas.drawPath(starPath, paint)

						canvas.drawBitmap(halfStarBitmap, null, paintedRect, paint)
					}
					ratingView.invalidate()
					ratingView.needsRedraw = false
				}
			}

			22 -> {
				val handlerThread = target as HandlerThread
				handlerThread.quit()
			}

			23 -> {
				val layout = target as ViewPagerFixedSizeLayout
				layout.requestLayout()
			}

			24 -> ah0.b(target as Ref.ObjectRef<*>)
			25 -> ba2.a(target as ba2)
			26 -> f52.a(target as h52)
			27 -> k23.a(target as l23)
			28 -> l41.a(target as l41)
			else -> {
				val component = target as ni

				component.b()
			}
		}
	}
}
