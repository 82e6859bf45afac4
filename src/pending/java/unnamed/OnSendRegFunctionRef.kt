package unnamed

import kotlinx.coroutines.selects.SelectInstance

// Reference to LazySendCoroutine.onSendRegFunction, which starts the coroutine and
// registers the select on its channel's send clause.
internal val OnSendRegFunction: (LazySendCoroutine<*>, SelectInstance<*>, Any?) -> Unit =
    LazySendCoroutine<*>::onSendRegFunction
