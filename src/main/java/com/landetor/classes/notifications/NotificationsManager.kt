/*
 * Schedules and cancels local notification alarms and the delayed LTV event broadcast, and handles
 * notification extras that reach the main activity. Alarms are PendingIntent broadcasts to
 * NotificationReceiver, keyed by the NotificationType id used as request code, so scheduling and
 * cancelling the same id address the same alarm. The host calls onPause to schedule the 24-hour,
 * Friday and Saturday reminders when notifications are on, and onResume to cancel them. One-time
 * flags in SharedPreferences stop the 24-hour, Friday and LTV alarms from being scheduled again,
 * and nothing here clears those flags.
 */
package com.landetor.classes.notifications

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.widget.Toast
import com.landetor.classes.R
import com.landetor.classes.notifications.receivers.NotificationReceiver
import com.landetor.classes.notifications.receivers.UserOverAllReceiver
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.inapp.UtilsSubscriptions
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Random
import javax.inject.Inject

/**
 * Constructed by Dagger; the two lateinit fields below are member-injected after the constructor
 * and init block have run, so init must not read them.
 */
class NotificationsManager
@Inject constructor(
    @ApplicationContext val context: Context
) {


    @Inject
    lateinit var ringtonesRepository: RingtonesRepository

    @Inject
    lateinit var userSettings: UserSettings

    // Private preferences file named after the package; it holds the one-time scheduling flags
    // keyed by the companion constants.
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    // observeForever has no lifecycle owner and must be called on the main thread, so this class
    // has to be constructed there. The observer stays registered for as long as the LiveData
    // lives, and a value that is already set is delivered right away.
    init {
        UtilsSubscriptions.scheduleGracePeriodNotification.observeForever {
            if (it) {
                scheduleGracePeriodNotification()
            }
        }
        createNotificationChanel()
    }

    private fun createNotificationChanel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same string serves as channel id and visible name. Calling
            // createNotificationChannel again with an existing id does not raise its importance,
            // so changing significance later has no effect on installed apps.
            val channelId = "PHONE_RINGTONES_CHANNEL"

            val significance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelId, significance)
            notificationChannel.description = "Notification channel for Phone ringtones"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }


    private fun scheduleGracePeriodNotification() {
        // Calendar.getInstance() is the current moment, so the grace-period alarm is due
        // immediately.
        val notifTime = Calendar.getInstance()
        scheduleLocalNotification(notifTime, NotificationType.SUBS_GRACE_PERIOD.id)
    }

    // Schedules a one-time broadcast to UserOverAllReceiver timeForSendingEvent minutes from now;
    // for example, 30 at 10:00 fires at about 10:30. The flag is written before the alarm is set,
    // so later calls return early even with a different delay.
    fun scheduleSendingFirebaseLTVEventReceiver(timeForSendingEvent: Int) {
        if(isHighLTVUserScheduled()) {
            return
        }
        setHighValueUserSentScheduled()
        val intentForReceiver = Intent(context, UserOverAllReceiver::class.java)
        // FLAG_ONE_SHOT lets the PendingIntent be sent only once, and its request code is the
        // FIREBASE_LTV_EVENT id, so it does not collide with the reminder alarms.
        val sender = PendingIntent.getBroadcast(
            context, NotificationType.FIREBASE_LTV_EVENT.id, intentForReceiver,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_ONE_SHOT
        )
        val notifTime = Calendar.getInstance()
        notifTime.add(Calendar.MINUTE, timeForSendingEvent)
        val triggerTime = notifTime.timeInMillis
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Kotlin's indexed-set syntax here calls AlarmManager.set(type, triggerAtMillis,
        // operation). That is an inexact RTC_WAKEUP alarm, which the system may deliver somewhat
        // later than triggerTime.
        alarmManager[AlarmManager.RTC_WAKEUP, triggerTime] = sender
    }

    // Runs at most once per install because of the preference flag. The flag is set before the
    // alarm, so a failure after it still counts as scheduled.
    fun scheduleFridayNotif() {
        if (sharedPreferences.getBoolean(FRIDAY_NOTIF_SCHEDULED_PREFS_KEY, false)) {
            return
        }
        try {
            unScheduleLocalNotification(NotificationType.FRIDAY.id)
        } catch (ignored: Exception) {
        }
        sharedPreferences.edit().putBoolean(FRIDAY_NOTIF_SCHEDULED_PREFS_KEY, true).apply()
        val notifTime = Calendar.getInstance()
        // Setting DAY_OF_WEEK moves within the calendar's current week, so the resulting Friday
        // may already be in the past.
        notifTime[Calendar.DAY_OF_WEEK] = Calendar.FRIDAY
        // Random().nextInt(1) always returns 0, so the hour is 19; nextInt(59) gives minutes from
        // 0 to 58.
        val hours = 19 + Random().nextInt(1)
        val minutes = 0 + Random().nextInt(59)
        notifTime[Calendar.HOUR_OF_DAY] = hours
        notifTime[Calendar.MINUTE] = minutes
        notifTime[Calendar.SECOND] = 0
        val now = Calendar.getInstance()
        val nowMs = now.timeInMillis
        val notifTimeMs = notifTime.timeInMillis
        // Now Thursday 20:00 and target Friday 19:10 is 23h10m ahead, under 24 hours, so it moves
        // to the following Friday. A target already past gives a negative gap and also moves one
        // week.
        if (notifTimeMs - nowMs < 24 * 60 * 60 * 1000) {
            notifTime.timeInMillis = notifTimeMs + 7 * 24 * 60 * 60 * 1000L
        }
        scheduleLocalNotification(notifTime, NotificationType.FRIDAY.id)
    }

    // Unlike Friday there is no preference guard, so every onPause with notifications on cancels
    // and re-creates this alarm.
    fun scheduleSaturdayNotif(context: Context) {
        try {
            unScheduleLocalNotification(NotificationType.SATURDAY.id)
        } catch (ignored: Exception) {
        }
        val notifTime = Calendar.getInstance()
        notifTime[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
        val hours = 19 + Random().nextInt(1)
        val minutes = 0 + Random().nextInt(59)
        notifTime[Calendar.HOUR_OF_DAY] = hours
        notifTime[Calendar.MINUTE] = minutes
        notifTime[Calendar.SECOND] = 0
        val now = Calendar.getInstance()
        val nowMs = now.timeInMillis
        val notifTimeMs = notifTime.timeInMillis
        // Saturday uses a 30-minute margin instead: on Saturday at 19:20 with a 19:40 target, the
        // 20-minute gap pushes it to next Saturday.
        if (notifTimeMs - nowMs < 30 * 60 * 1000) {
            notifTime.timeInMillis = notifTimeMs + 7 * 24 * 60 * 60 * 1000L
        }
        scheduleLocalNotification(notifTime, NotificationType.SATURDAY.id)
    }

    private fun scheduleTwentyFourHourNotification() {
        // The flag is written before the weekday check, so a first call on a Thursday marks it
        // done without scheduling anything.
        if (sharedPreferences.getBoolean(TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY, false)) {
            return
        }
        sharedPreferences.edit().putBoolean(TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY, true)
            .apply()
        val notifTime = Calendar.getInstance()
        val day_of_week = notifTime[Calendar.DAY_OF_WEEK]
        // on Thursdays this notification is not scheduled
        if (day_of_week < Calendar.THURSDAY || day_of_week >= Calendar.FRIDAY) {
            notifTime.add(
                Calendar.HOUR,
                24
            )
            scheduleLocalNotification(notifTime, NotificationType.TWENTY_FOUR_HOUR.id)
        }
    }

    private fun schedulePremiumCatNotif() {
        val notifTime = Calendar.getInstance()
        notifTime.add(Calendar.HOUR, 48)
    }

    // Posts a broadcast to NotificationReceiver carrying the id and an optional category id. Using
    // notificationId as request code with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent
    // for that id, so each id has at most one pending alarm.
    private fun scheduleLocalNotification(
        date: Calendar,
        notificationId: Int,
        premiumCatID: String? = null
    ) {
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.putExtra(NOTIF_BUNDLE_NOTIF_ID, notificationId)
        if (premiumCatID != null) {
            intent.putExtra(NOTIF_BUNDLE_PREMIUM_CAT_ID, premiumCatID)
        }
        val sender = PendingIntent.getBroadcast(
            context, notificationId, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )
        val triggerTime = date.timeInMillis
        val alarmManager = context
            .getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager[AlarmManager.RTC_WAKEUP, triggerTime] = sender
    }

    // Rebuilds the PendingIntent with the same component and request code. Extras are ignored when
    // PendingIntents are matched, so this targets the alarm set by scheduleLocalNotification. Any
    // exception is swallowed.
    fun unScheduleLocalNotification(notificationId: Int) {
        try {
            val alarmManager = context
                .getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, NotificationReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            alarmManager.cancel(pendingIntent)
        } catch (ignored: Exception) {
        }
    }

    fun onPause() {
        // When the user has notifications off, nothing is scheduled; alarms set earlier are not
        // cancelled here.
        if (!userSettings.getNotificationsON()) {
            return
        }
        scheduleTwentyFourHourNotification()
        schedulePremiumCatNotif()
        scheduleFridayNotif()
        scheduleSaturdayNotif(context)
    }

    // Cancels all four reminder alarms whether or not notifications are on. The one-time
    // preference flags stay set, so the 24-hour and Friday alarms are not scheduled again on later
    // pauses.
    fun onResume() {
        unScheduleLocalNotification(NotificationType.TWENTY_FOUR_HOUR.id)
        unScheduleLocalNotification(NotificationType.PREMIUM_CATEGORY.id)
        // unschedule weekend notifications
        unScheduleLocalNotification(NotificationType.SATURDAY.id)
        unScheduleLocalNotification(NotificationType.FRIDAY.id)
    }

    // Removes notifications already shown, by their NotificationType ids; it does not touch
    // alarms.
    fun cancelAllNonPremiumMusicUserNotification() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NotificationType.GO_PRO_WITH_MUSIC_SERVICE_CLASSICAL.id)
        notificationManager.cancel(NotificationType.GO_PRO_WITH_MUSIC_SERVICE_BIRD_SOUNDS.id)
    }

    private fun isHighLTVUserScheduled(): Boolean {
        return sharedPreferences.getBoolean(FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY, false)
    }

    private fun setHighValueUserSentScheduled() {
        sharedPreferences.edit().putBoolean(FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY, true)
            .apply()
    }

    fun toastErrorLoadingData() {
        Toast.makeText(context, context.getString(R.string.error_loading_bio_feed), Toast.LENGTH_SHORT).show()
    }

    // Reads int extras keyed by the string form of each NotificationType id, defaulting to -1 when
    // an extra is absent and giving null when the intent itself is null. A positive music-service
    // id takes precedence over the others.
    fun processIntentForMainActivity(receivedIntent: Intent?, fromNewIntent: Boolean = false){
        val fridayNotifId = receivedIntent?.getIntExtra(NotificationType.FRIDAY.id.toString(), -1)
        val dayBeforeWeekendNotifId = receivedIntent?.getIntExtra(
            NotificationType.SATURDAY.id.toString(), -1)

        val twentyFourHourNotifId = receivedIntent?.getIntExtra(NotificationType.TWENTY_FOUR_HOUR.id.toString(), -1)
        val premiumCatNotifId = receivedIntent?.getIntExtra(NotificationType.PREMIUM_CATEGORY.id.toString(), -1)
        val goPremiumMusicServiceNotifId =
            receivedIntent?.getIntExtra(GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID, -1)

        when {
            // For either music-service id, a go-pro event is posted only for users who are not
            // premium. postValue allows this from any thread, and another positive id matches
            // neither branch and does nothing.
            goPremiumMusicServiceNotifId != null && goPremiumMusicServiceNotifId > 0 -> {
                when (goPremiumMusicServiceNotifId) {
                    NotificationType.GO_PRO_WITH_MUSIC_SERVICE_CLASSICAL.id -> {
                        if (!Utils.isUserPremium(context)) {
                        InterFragmentCommunicationModel.goProFromPromoNotification.postValue(
                            PremiumUserEvents.GoProPromoNotification)
                        }
                    }
                    NotificationType.GO_PRO_WITH_MUSIC_SERVICE_BIRD_SOUNDS.id -> {
                        if (!Utils.isUserPremium(context)) {
                        InterFragmentCommunicationModel.goProFromPromoNotification.postValue(
                            PremiumUserEvents.GoProPromoNotification)
                        }
                    }
                }
            }
            twentyFourHourNotifId == null || twentyFourHourNotifId <= 0 -> {
                if (fridayNotifId == null || fridayNotifId <= 0) {
                    if (dayBeforeWeekendNotifId == null || dayBeforeWeekendNotifId <= 0) {
                        // bundle with a category ID, if any
                        if (premiumCatNotifId == null || premiumCatNotifId <= 0) {
                            val extraBundleNotifId = receivedIntent?.getStringExtra(NOTIF_BUNDLE_PREMIUM_CAT_ID)
                            if (extraBundleNotifId?.isNotEmpty() == true) {
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val NOTIF_BUNDLE_PREMIUM_CAT_ID = "NOTIF_BUNDLE_PREMIUM_CAT_ID"
        const val NOTIF_BUNDLE_NOTIF_ID = "NOTIF_BUNDLE_NOTIF_ID"

        //To open subscrption from notification bundle
        const val GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID = "GO_PREMIUM_MUSIC_SERVICE_BUNDLE_ID"

        /**
         * Each flag in the private preferences file is written true once and never reset in this
         * class.
         */
        const val TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY =
            "TWENTY_FOUR_HOUR_NOTIF_SCHEDULED_PREFS_KEY"
        const val FRIDAY_NOTIF_SCHEDULED_PREFS_KEY = "FRIDAY_NOTIF_SCHEDULED_PREFS_KEY"

        const val FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY =
            "FIREBASE_LTV_EVENT_NOTIFICATION_PREFS_KEY"
    }

}
