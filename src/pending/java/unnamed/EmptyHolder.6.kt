package unnamed

class EmptyHolder {

    /**
     * The empty companion gives a receiver for extensions declared on EmptyHolder.Companion.
     */
    companion object
}
