package com.quadevex.ps.data.update

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.PlayStoreUpdateChecker

/**
 * No-op implementation of the Play Store update checker.
 */
@Singleton
class PlayStoreUpdateCheckerImpl
    /**
     * The context is taken only for injection and is never stored or used.
     */
    @Inject
    constructor(
        @ApplicationContext context: Context,
    ) : PlayStoreUpdateChecker
