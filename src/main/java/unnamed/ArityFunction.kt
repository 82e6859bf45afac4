package unnamed

/**
 * Function type that exposes its parameter count at runtime.
 */
public interface ArityFunction<out R> : Function<R> {
    /**
     * The number of arguments this function receives.
     */
    public val arity: Int
}
