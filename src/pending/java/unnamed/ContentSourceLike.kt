/*
 * An interface that adds nothing to BaseContract, so implementers need only its members.
 */
package unnamed

interface ContentSourceLike : BaseContract
