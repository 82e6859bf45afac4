package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Boolean flag kept in a volatile int; [toString] reports the current value.
 */
class AtomicFlag {
    @Volatile
    private var _value: Int = 0

    /**
     * Any nonzero value prints true.
     */
    override fun toString(): String = (_value != 0).toString()

    companion object {
        // The updater finds the field by the name "_value", so renaming the field breaks it at
        // runtime.
        private val updater = AtomicIntegerFieldUpdater.newUpdater(AtomicFlag::class.java, "_value")
    }
}
