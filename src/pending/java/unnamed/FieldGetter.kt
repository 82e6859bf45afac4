/*
 * Reads the code property of an instance after casting it to DeviceAuthCode.
 */
package unnamed

private class FieldGetter protected constructor() : NamedElement(null, null, null, 0) {

    override fun get(instance: Any?): Any? {
        return (instance as DeviceAuthCode).code
    }
}
