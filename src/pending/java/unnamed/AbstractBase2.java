/*
 * Abstract Contract base with two empty constructors. The int argument is ignored.
 */
package unnamed;

@SerializableAnnotation
@ImmutableAnnotation
abstract class AbstractBase2
 implements Contract{

    public AbstractBase2() {}

    public AbstractBase2(int i) {}
}
