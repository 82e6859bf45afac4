/*
 * Abstract element whose toString is its content(); serializer() returns j15.a, the class named in
 * its sk8 annotation.
 */
package unnamed

@sk8(with = j15::class)
abstract class JsonElementBase public constructor() : JsonElement2() {
    public companion object {
        fun serializer(): DualAccessor<JsonElementBase> = j15.a
    }
    abstract fun content(): String
    override fun toString(): String = this.content()
}
