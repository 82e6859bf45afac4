/*
 * LockSource implementation with empty nested types; initializing the class creates a
 * ReentrantLock that nothing keeps.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

@ExperimentalMarker5
class LockHolder : LockSource {
    class Token

    class Record

    inner class Listener : LockClient.Listener

    companion object {
        init {
            ReentrantLock()
        }
    }
}
