/*
 * Element list extended with raw indexed access, its underlying elements, listener registration
 * and an unmodifiable view.
 */
package unnamed;

import java.util.List;

public interface ElementView extends ElementList {
	void addListener( ByteChunk listener );

	Object getRaw( int index );
	List getUnderlyingElements();

	ElementView getUnmodifiableView();
}
