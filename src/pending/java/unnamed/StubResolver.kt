/*
 * A resolver whose resolve ignores its input and always throws NullPointerException.
 */
package unnamed

public class StubResolver(
) : ChannelValue.Resolver() {

    override fun resolve(value: ChannelValue?): Any? {
        throw NullPointerException()
    }
}
