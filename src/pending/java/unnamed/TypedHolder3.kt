package unnamed

/**
 * The empty body works only because Binder's members all have defaults.
 */
class TypedHolder<T> : Binder<T>
