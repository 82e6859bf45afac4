/*
 * Read-only ListIterator over Strings that forwards every navigation call to the public delegate
 * field, while add, remove and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

class StringListIteratorDelegate<S extends ListIterator<String>> implements ListIterator<String> {
	/**
	 * The no-argument constructor leaves this null, so it must be assigned before any navigation
	 * call.
	 */
	public S delegate;

	public StringListIteratorDelegate() {}

	@Override
	public void add(String e) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public boolean hasPrevious() {
		return delegate.hasPrevious();
	}

	@Override
	public String next() {
		return delegate.next();
	}

	@Override
	public int nextIndex() {
		return delegate.nextIndex();
	}

	@Override
	public String previous() {
		return delegate.previous();
	}

	@Override
	public int previousIndex() {
		return delegate.previousIndex();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void set(String e) {
		throw new UnsupportedOperationException();
	}
 }
