package unnamed

/**
 * h is declared public here, so any holder of this type can call it.
 */
class ObservableValue : androidx.lifecycle.v<Any?>() {
    // Always fails with a NullPointerException.
    public override fun h() {
        throw NullPointerException()
    }
}
