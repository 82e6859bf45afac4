package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** Weak reference registered with a reference queue. */
class TypedWeakReference<T : Any>(referent: T?, queue: ReferenceQueue<T?>?) :
    WeakReference<T>(referent, queue)
