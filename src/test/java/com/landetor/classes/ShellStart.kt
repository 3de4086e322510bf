package com.landetor.classes

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts MainActivity as ConsentActivity hands on to it and lets its entry screen settle. */
object ShellStart {
    fun main(intent: Intent? = null): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
            .create().start().postCreate(null).resume()
        idle(10)
        return controller
    }

    /** Runs the main looper for the given time, then lets background work land, up to `until`. */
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
