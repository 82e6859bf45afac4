/*
 * An action whose perform always throws NullPointerException and does nothing else.
 */
package unnamed

class UnsupportedAction : AbstractAction() {
	override fun perform() {
		throw NullPointerException()
	}
}
