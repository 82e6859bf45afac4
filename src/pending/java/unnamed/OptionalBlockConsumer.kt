package unnamed

/** Receiver block for an optional section; it always fails. */
internal val optionalBlockConsumer: SectionBuilder.OptionalScope.() -> Unit = {
  throw NullPointerException()
}
