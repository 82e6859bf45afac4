/*
 * JsonSupport.Writer subclass that passes null to its superclass constructor and whose toString
 * returns null.
 */
package unnamed;

class StubJsonWriter extends JsonSupport.Writer {

    @Override
    public final String toString() {
        return null;
    }

    protected StubJsonWriter() {
        super(null);
    }
}
