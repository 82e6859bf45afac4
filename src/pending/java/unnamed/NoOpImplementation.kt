package unnamed

/**
 * Overrides nothing, so every Capability member uses its interface default.
 */
class NoOpImplementation : Capability{
    // defaults for everything
}
