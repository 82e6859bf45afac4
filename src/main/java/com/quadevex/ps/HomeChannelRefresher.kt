/*
 * Enqueues a home channel update through the worker's scheduler.
 */
package com.quadevex.ps

import com.quadevex.ps.background.HomeChannelUpdateWorker

internal suspend fun QuadevexApp.refreshHomeChannel() {
    HomeChannelUpdateWorker.Scheduler.enqueueUpdate(this)
}
