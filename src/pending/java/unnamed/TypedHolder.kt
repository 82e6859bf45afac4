/*
 * Generic ShuffleFlow subclass marked with KeepAnnotation that adds no members.
 */
package unnamed

@KeepAnnotation
class TypedHolder<R> : ShuffleFlow<R>()
