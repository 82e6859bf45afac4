/*
 * Declares a mutex contract with a suspending lock, an unlock that takes an owner, and a
 * non-suspending tryLock that returns whether the lock was taken; Token is an empty nested class.
 */
package unnamed

public interface SuspendMutex {

    suspend fun lock()

    fun unlock(owner: Any?)

    fun tryLock(): Boolean

    class Token
}
