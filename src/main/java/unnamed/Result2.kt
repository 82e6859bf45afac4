/*
 * Sealed base for the Failure and Success outcomes, neither of which carries any data.
 */
package unnamed

internal sealed class Result2 {

    class Failure : Result2()

    class Success : Result2()
}
