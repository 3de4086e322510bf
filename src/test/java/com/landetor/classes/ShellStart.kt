package com.landetor.classes

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts MainActivity as ConsentActivity hands on to it, on an online device with the player service bindable. */
object ShellStart {
    private val started = mutableListOf<ActivityController<*>>()

    fun main(intent: Intent? = null): ActivityController<MainActivity> {
        AppStart.prepareDevice()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup()
        idle(5)
        return controller
    }

    /** Ends the started activities, so their observers of the app's shared LiveData go with them. */
    fun end() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /** Runs the main looper for the given time, then lets background work land, until `until` holds. */
    fun idle(seconds: Long = 1, until: () -> Boolean = { true }) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(seconds))
        var tries = 0
        while (!until() && tries++ < 100) {
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(200))
        }
    }

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun current(activity: MainActivity): Fragment? = host(activity).childFragmentManager.primaryNavigationFragment

    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
}
