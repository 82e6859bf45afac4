/*
 * Member-free interface that only carries three annotations.
 */
package unnamed

@bw8
@kh1
@ot2
interface TransactionalScope
