package unnamed

/** Block that leaves its receiver unchanged. */
class NoOpConsumer : (ConfigScope) -> Unit {
  /**
   * It holds no state, so one instance can serve every caller.
   */
  override fun invoke(scope: ConfigScope) {
  }
}
