/*
 * Abstract callback with one hook for a result and one for cancellation.
 */
package unnamed;

public abstract class ResultCallback<I> {
	public abstract void onResult(Object searchResult);
    public abstract void onCancel();
}
