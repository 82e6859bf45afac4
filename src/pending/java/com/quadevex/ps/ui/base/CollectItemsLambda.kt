package com.quadevex.ps.ui.base

import kotlinx.coroutines.Job

/** Waits for every row job to finish, then marks the content as ready. */
internal suspend fun BaseContentViewModel.awaitCollectionAndMarkReady(list: MutableList<Job>) {
    for (element in list) {
        element.join()
    }
    // Set only after every join returns; an empty list marks ready immediately.
    mutableContentReady.value = true
}
