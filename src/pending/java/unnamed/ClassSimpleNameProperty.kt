/*
 * Getter callable whose value is the simple name of the bound receiver's runtime class.
 */
package unnamed

private class ClassSimpleNameProperty(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    GetterCallable(receiver, owner, name, signature, flags) {
    override fun get(): Any = receiver.javaClass.simpleName
}
