/*
 * True only when the protocol name exactly matches https or wss, case-sensitively.
 */
package unnamed

fun URLProtocol.isSecureScheme(): Boolean {
    val name = this.name
    return (name == "https" || name == "wss")
}
