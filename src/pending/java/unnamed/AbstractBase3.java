/*
 * Abstract annotated base class with a no-argument constructor and one whose int argument is
 * ignored.
 */
package unnamed;

@MarkerAnnotation9
@RetainedAnnotation2
abstract class AbstractBase3 {
	public AbstractBase3( int i ) {
	}

	public AbstractBase3() {
	}
}
