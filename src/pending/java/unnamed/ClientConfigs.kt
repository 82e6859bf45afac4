/*
 * Top-level client configuration: a lazily built default store and an alternate store, one shared
 * empty ClientOptions, and a null check for required fields.
 */
package unnamed

val client: Lazy<KeyValueStore2<ClientValue>> = lazy(DefaultClientHolder.INSTANCE)

val alternateClient: Lazy<KeyValueStore2<ClientValue>> = lazy(AlternateClientHolder.INSTANCE)

val emptyOptions: ClientOptions = ClientOptions()

fun defaultClient(): KeyValueStore2<ClientValue> {
    return client.value
}

/**
 * Throws ValidationException2 naming the field when value is null, and passes any non-null value
 * without further checks.
 */
fun requireField(value: Any?, fieldName: String) {
    if (value == null) {
        throw ValidationException2(
            "Can not create a $fieldName from the given input: the field $fieldName is missing"
        )
    }
}
