/*
 * Function reference that returns true only when the current thread's name from ThreadNamer starts
 * with "Firebase Blocking Thread #".
 */
package unnamed

internal class BlockingThreadCheck(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    ResultProvider<Boolean> {
    override fun invoke(): Boolean {
        val thisName = ThreadNamer.Companion.threadName()
        return thisName.startsWith("Firebase Blocking Thread #")
    }
}
