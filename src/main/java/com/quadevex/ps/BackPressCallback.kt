package com.quadevex.ps

import android.widget.Toast
import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    private val mainActivity: MainActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val activity = mainActivity
        val exitTask = activity.exitTask
        val handler = activity.handler

        // Handle skipBack flag
        if (activity.skipBack) {
            activity.skipBack = false
            return
        }
        val navController = activity.navController
        // From search, go back to home
        val currentId = navController.currentDestination?.id
        if (currentId == R.id.searchFragment) {
            activity.navigateTo(MainActivity.Destination.HOME)
            return
        }
        // Handle root-level navigation (double-back-to-exit)
        if (currentId in activity.rootIds) {
            // A second press before exitTask runs ends the task. The pending exitTask is removed
            // so it does not run afterwards.
            if (activity.backPressedOnce) {
                handler.removeCallbacks(exitTask)
                activity.finishAffinity()
            } else {
                activity.backPressedOnce = true
                Toast.makeText(activity, "Press back again to exit", Toast.LENGTH_SHORT).show()
                // exitTask runs after 2000 ms unless a second press removes it first.
                handler.postDelayed(exitTask, 2000)
            }
            return
        }

        // Navigate back in nav stack
        if (!navController.popBackStack()) {
            // Nothing to go back to: exit from home, else return to home
            if (currentId == R.id.homeFragment) {
                // Home with nothing left on the back stack ends the whole task.
                activity.finishAffinity()
            } else {
                activity.navigateTo(MainActivity.Destination.HOME)
            }
        }
    }
}
