package unnamed

/**
 * Singleton representing descriptor values.
 */
@SubclassOptInRequired(ExperimentalSubclassOptIn::class)
public sealed interface DescriptorKind {

    /**
     * Kind of value parameter descriptors.
     */
    public sealed interface ValueParameter : DescriptorKind {
        /**
         * Value parameter to a callable.
         */
        @ExperimentalLibraryApi
        public data object Regular : DescriptorKind.ValueParameter

        /**
         * Value parameter injected internally.
         */
        @ExperimentalLibraryApi
        public data object Implicit : DescriptorKind.ValueParameter

        /**
         * Value parameter injected from a context.
         */
        @ExperimentalLibraryApi
        public data object Contextual : DescriptorKind.ValueParameter
    }

    /**
     * Property accessor kind.
     */
    public sealed interface PropertyAccessor : DescriptorKind {
        /**
         * Kind of a property getter accessor.
         */
        @ExperimentalLibraryApi
        public data object Getter : DescriptorKind.PropertyAccessor
    }
}
