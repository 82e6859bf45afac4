package com.quadevex.ps.data.event

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries Trakt failures that the user should hear about to the app, which shows them as toasts.
 * Reports never suspend; with no collector, or a full buffer, an event is dropped.
 */
@Singleton
class TraktErrorNotifier @Inject constructor() {

    /** Which part of the app failed to reach Trakt. */
    enum class Source { SYNC, CONTINUE_WATCHING, USER_ACTION }

    sealed class ErrorEvent {
        data class SyncFailed(val source: Source, val message: String) : ErrorEvent()
        data class AuthRequired(val message: String) : ErrorEvent()
    }

    private val _errors = MutableSharedFlow<ErrorEvent>(extraBufferCapacity = 8)
    val errors: SharedFlow<ErrorEvent> = _errors.asSharedFlow()

    fun report(source: Source, message: String) {
        _errors.tryEmit(ErrorEvent.SyncFailed(source, message))
    }

    fun reportAuthRequired(message: String) {
        _errors.tryEmit(ErrorEvent.AuthRequired(message))
    }
}
