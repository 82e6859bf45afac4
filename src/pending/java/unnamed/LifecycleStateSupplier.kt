/*
 * A zero-argument Lambda typed to supply androidx.lifecycle.at.c; invoking it throws
 * NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class LifecycleStateSupplier protected constructor() :
    Lambda<androidx.lifecycle.at.c>(0), () -> androidx.lifecycle.at.c {
    override fun invoke(): androidx.lifecycle.at.c {
        throw NullPointerException()
    }
}
