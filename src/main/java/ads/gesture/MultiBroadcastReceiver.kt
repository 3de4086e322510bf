/*
 * Routes every received broadcast to one of several unrelated targets, choosing the handler by the
 * kind number fixed at construction and casting target to the type that kind expects. Media
 * notification actions, connectivity changes, device capability changes, split install session
 * states, and charging, battery and storage constraint changes each go to their own branch. Two
 * branches map the active network to a numeric code in the same way and differ only in the tracker
 * they update. register serves kind 3, since it casts target to BackgroundSyncTask, and that
 * branch unregisters itself and clears target once the network is up.
 */
package ads.gesture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import callbacks.BackgroundSyncTask
import callbacks.ConnectivityListener
import capabilities.Capabilities
import capabilities.CapabilitiesTracker
import com.google.firebase.iid.FirebaseInstanceId
import connectivity.NetworkConnectivityMonitor
import constraints.BatteryLevelTracking
import constraints.BroadcastConstraintTracker
import constraints.ChargingTracking
import constraints.StorageTracking
import devices.DeviceCapabilities
import devices.OutputDevice
import events.BroadcastHandler
import ingest.SplitIngestor
import logging.Logger
import media.NetworkTypeMonitor
import media.PlatformUtil
import media.TelephonyDisplayCallback
import platform.DeviceInfo
import platform.NetworkTypeTracker
import playback.PlaybackConfig
import requests.RequestTracker
import splitcompat.SplitCompatState
import splits.InstallerHolder
import app.ui.util2.SessionState
import splits.SessionStateListenerRegistry
import tasks.DispatchRunnable
import watchers.CapabilitiesWatcher

/**
 * target is cast anew in each branch, so a target whose type does not match kind fails with
 * ClassCastException on the first broadcast. kind defaults to 3, the background sync case, and
 * target is a var because that branch sets it to null after its one successful run.
 */
class MultiBroadcastReceiver(var target: Any? = null, val kind: Int = 3) :
    BroadcastReceiver() {
    /**
     * Registers this receiver for connectivity change broadcasts on the context of the
     * BackgroundSyncTask held in target, so a null or differently typed target throws here. The
     * debug log appears only when the FirebaseInstanceId tag is loggable at level 3, which is
     * Log.DEBUG.
     */
    fun register() {
        val store = FirebaseInstanceId.j
        if (Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId", "Connectivity change received registered")
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as BackgroundSyncTask).getContext().registerReceiver(this, filter)
    }

    // Each kind handles the broadcasts of a different kind of target.
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> {
                val host = target as ActivityHost
                val player = host.player
                // Commands are ignored until the host has a player and has started.
                if (player != null && host.started) {
                    val instanceId = host.notificationHandler
                    // The INSTANCE_ID extra defaults to the host's own value, so an intent without
                    // that extra is accepted, while one carrying any other id is dropped.
                    if (intent.getIntExtra("INSTANCE_ID", instanceId) == instanceId) {
                        // Play and pause go through PlatformUtil, and each skip or seek action
                        // runs only when its own guard call on the player returns true. Dismiss
                        // goes to the host without a guard, and unknown actions are ignored.
                        when (intent.action) {
                            "com.google.android.exoplayer.play" -> PlatformUtil.play(player)
                            "com.google.android.exoplayer.pause" -> PlatformUtil.pause(player)
                            "com.google.android.exoplayer.prev" -> if (player.n0(7)) {
                                player.y0()
                            }
                            "com.google.android.exoplayer.rewind" -> if (player.n0(11)) {
                                player.s0()
                            }
                            "com.google.android.exoplayer.ffwd" -> if (player.n0(12)) {
                                player.t0()
                            }
                            "com.google.android.exoplayer.next" -> if (player.n0(9)) {
                                player.x0()
                            }
                            "com.google.android.exoplayer.stop" -> {
                                // Stop runs two independently guarded steps, so either, both or
                                // neither may happen.
                                if (player.n0(3)) {
                                    player.stop()
                                }
                                if (player.n0(20)) {
                                    player.D()
                                }
                            }
                            "com.google.android.exoplayer.dismiss" -> host.dismissNotification()
                        }
                    }
                }
            }
            1 -> {
                // The old state is read before the monitor is refreshed, so the comparison below
                // sees a real transition; repeated broadcasts with unchanged connectivity do
                // nothing.
                var connected = (target as NetworkConnectivityMonitor).isConnected
                (target as NetworkConnectivityMonitor).isConnected = NetworkConnectivityMonitor.checkConnected(context)
                if (connected != ((target as NetworkConnectivityMonitor).isConnected)) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d(
                            "ConnectivityMonitor",
                            "connectivity changed, isConnected: " + (target as NetworkConnectivityMonitor).isConnected
                        )
                    }
                    val monitor = target as NetworkConnectivityMonitor
                    val listener: ConnectivityListener = monitor.listener
                    // Only a change to connected restarts requests, under the listener's lock;
                    // losing the connection only updates the flag and logs.
                    if (monitor.isConnected) {
                        synchronized(listener.lock as com.bumptech.glide.h_2) {
                            (listener.tracker as RequestTracker).restartRequests()
                        }
                    }
                }
            }
            // isInitialStickyBroadcast is true for the sticky broadcast replayed at registration,
            // so only changes after registering reach the tracker.
            2 -> if (!isInitialStickyBroadcast) {
                CapabilitiesTracker.onCapabilitiesChanged(
                    target as CapabilitiesTracker,
                    Capabilities.fromIntent(context, intent)
                )
            }
            3 -> {
                // target is nulled after the first connected broadcast, so any later broadcast to
                // this receiver falls through the null check.
                val task = target as BackgroundSyncTask?
                if (task != null) {
                    val activeNetworkInfo =
                        (task.getContext().getSystemService("connectivity") as ConnectivityManager?)?.getActiveNetworkInfo()
                    // A missing connectivity service or no connected active network leaves the
                    // receiver registered to wait for the next change.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        if (Log.isLoggable("FirebaseInstanceId", 3)) {
                            Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.")
                        }
                        // The sync is started before unregistering, and unregistering plus
                        // clearing target make this a one-shot handler for each register call.
                        FirebaseInstanceId.d( 0L, (target as BackgroundSyncTask))
                        ((target as BackgroundSyncTask).getContext().unregisterReceiver(this))
                        target = null
                    }
                }
            }
            4 -> {
                // Code 0 is kept when the service is missing, when reading the network info throws
                // SecurityException, or when subtype 20 arrives below SDK 29.
                val connectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager?
                var networkType = 0
                // Maps the active network to a network type code.
                run {
                    if (connectivityManager != null) {
                        val networkInfo = try {
                            connectivityManager.activeNetworkInfo
                        } catch (e: SecurityException) {
                            return@run
                        }
                        if (networkInfo != null && networkInfo.isConnected) {
                            // The type switch settles other networks at once: for example, type 1
                            // gives code 2 and an unlisted type such as 7 gives 8. Types 0, 4 and
                            // 5 fall through to the subtype switch.
                            when (networkInfo.type) {
                                0, 4, 5 -> {
                                }
                                1 -> {
                                    networkType = 2
                                    return@run
                                }
                                6 -> {
                                    networkType = 5
                                    return@run
                                }
                                9 -> {
                                    networkType = 7
                                    return@run
                                }
                                else -> {
                                    networkType = 8
                                    return@run
                                }
                            }
                            // Subtypes pick the code for those types: 13 gives 5, 18 gives 2, and
                            // any unlisted subtype such as 16 gives 6.
                            when (networkInfo.subtype) {
                                1, 2 -> networkType = 3
                                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> networkType = 4
                                13 -> networkType = 5
                                18 -> networkType = 2
                                20 -> if (PlatformUtil.sdkInt >= 29) {
                                    networkType = 9
                                }
                                else -> networkType = 6
                            }
                        } else {
                            // A null or unconnected network gives code 1, distinct from the 0 used
                            // when nothing could be read.
                            networkType = 1
                        }
                    }
                }

                val sdkInt = PlatformUtil.sdkInt
                val monitor = target as NetworkTypeMonitor
                // On SDK 31 and later, code 5 is not reported directly. A TelephonyDisplayCallback
                // for the monitor is registered on the main executor and unregistered right after,
                // and if registration throws a RuntimeException, such as a SecurityException, code
                // 5 is reported as is.
                if (sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager =
                            context.getSystemService(
                                Context.TELEPHONY_SERVICE
                            ) as TelephonyManager
                        val callback = TelephonyDisplayCallback(monitor, 0)
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        NetworkTypeMonitor.updateNetworkType(5, monitor)
                    }
                } else {
                    // Every other code, including 0, goes straight to the monitor.
                    NetworkTypeMonitor.updateNetworkType(networkType, monitor)
                }
            }
            5 -> {
                val registry = target as SessionStateListenerRegistry
                // Broadcasts without a session_state bundle are ignored.
                val bundleExtra = intent.getBundleExtra("session_state")
                if (bundleExtra != null) {
                    val state = SessionState.fromBundle(bundleExtra)
                    registry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                    val ingestor = InstallerHolder.installer.get() as SplitIngestor?
                    if (state.status == 3 && ingestor != null) {
                        val messagingTask = com.google.firebase.messaging.q_2(registry, state, intent, context, 20)
                        // The check runs after the task is built but before anything is queued, so
                        // outside SplitCompat mode onReceive throws and nothing is dispatched.
                        if (SplitCompatState.instance.get() == null) {
                            throw IllegalStateException("Ingestion should only be called in SplitCompat mode.")
                        }
                        val runnable = DispatchRunnable(ingestor, state.payload, 21, messagingTask)
                        ingestor.executor.execute(runnable)
                    } else {
                        registry.notifyListeners(state)
                    }
                }
            }
            // The handler is called without the context or the intent.
            6 -> {
                (target as BroadcastHandler).handleBroadcast()
            }
            7 -> {
                val tracker = target as BroadcastConstraintTracker
                // trackerKind 0 reads charging actions, 1 reads battery level actions and any
                // other value reads storage actions. In each case, recognised actions set the
                // tracker state and all others are only logged.
                when (tracker.trackerKind) {
                    0 -> {
                        val action = intent.action
                        if (action != null) {
                            Logger.get().debug(ChargingTracking.TAG, "Received $action")
                            // Power connected and charging both set true, and power disconnected
                            // and discharging both set false, so either family of broadcasts moves
                            // the state.
                            when (action) {
                                "android.intent.action.ACTION_POWER_DISCONNECTED" -> tracker.setState(false)
                                "android.os.action.DISCHARGING" -> tracker.setState(false)
                                "android.os.action.CHARGING" -> tracker.setState(true)
                                "android.intent.action.ACTION_POWER_CONNECTED" -> tracker.setState(true)
                            }
                        }
                    }
                    1 -> {
                        if (intent.action != null) {
                            Logger.get().debug(BatteryLevelTracking.TAG, "Received " + intent.action)
                            when (intent.action) {
                                "android.intent.action.BATTERY_OKAY" -> tracker.setState(true)
                                "android.intent.action.BATTERY_LOW" -> tracker.setState(false)
                            }
                        }
                    }
                    else -> {
                        if (intent.action != null) {
                            Logger.get().debug(StorageTracking.TAG, "Received " + intent.action)
                            // Low storage maps to false, so the state reads as whether storage is
                            // sufficient.
                            when (intent.action) {
                                "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false)
                                "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true)
                            }
                        }
                    }
                }
            }
            // Same mapping as kind 4, but the SDK level comes from DeviceInfo and the result goes
            // to a NetworkTypeTracker, whose update takes the tracker first and the code second.
            8 -> {
                val connectivityManager = context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager?
                var networkType = 0
                // Maps the active network to a network type code.
                run {
                    if (connectivityManager != null) {
                        val networkInfo = try {
                            connectivityManager.activeNetworkInfo
                        } catch (e: SecurityException) {
                            return@run
                        }
                        if (networkInfo != null && networkInfo.isConnected) {
                            when (networkInfo.type) {
                                0, 4, 5 -> {
                                }
                                1 -> {
                                    networkType = 2
                                    return@run
                                }
                                6 -> {
                                    networkType = 5
                                    return@run
                                }
                                9 -> {
                                    networkType = 7
                                    return@run
                                }
                                else -> {
                                    networkType = 8
                                    return@run
                                }
                            }
                            when (networkInfo.subtype) {
                                1, 2 -> networkType = 3
                                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> networkType = 4
                                13 -> networkType = 5
                                18 -> networkType = 2
                                // As in kind 4, subtype 20 below SDK 29 leaves code 0.
                                20 -> if (DeviceInfo.sdkInt >= 29) {
                                    networkType = 9
                                }
                                else -> networkType = 6
                            }
                        } else {
                            networkType = 1
                        }
                    }
                }

                val sdkInt = DeviceInfo.sdkInt
                val tracker = target as NetworkTypeTracker
                if (sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager =
                            context.getSystemService(
                                Context.TELEPHONY_SERVICE
                            ) as TelephonyManager
                        // The callback is built with 1 instead of the 0 used for the monitor, and
                        // the fallback again reports 5.
                        val callback = TelephonyDisplayCallback(tracker, 1)
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        NetworkTypeTracker.updateNetworkType(tracker, 5)
                    }
                } else {
                    NetworkTypeTracker.updateNetworkType(tracker, networkType)
                }
            }
            else -> {
                // Any kind outside 0 to 8 ends here. Capabilities are built from the intent with
                // the watcher's config and device, and the replayed sticky broadcast is skipped.
                if (!isInitialStickyBroadcast) {
                    (target as CapabilitiesWatcher).update(
                        DeviceCapabilities.fromIntent(
                            context,
                            intent,
                            (target as CapabilitiesWatcher).config as PlaybackConfig,
                            (target as CapabilitiesWatcher).device as OutputDevice
                        )
                    )
                }
            }
        }
    }

}
