/*
 * Generic interface over input and result types that declares no methods.
 */
package unnamed;

public interface Transformer<TInput, TResult> {}
