/*
 * HolderHost implementation that nests an empty generic Holder class.
 */
package unnamed

class GenericHolderHost : HolderHost {
    class Holder<T>
}
