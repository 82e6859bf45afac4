/*
 * Joins a list of operation chain trees into one tree and normalizes it. Each later item is
 * grafted under every leaf of the items before it, and simplify then merges groups, collects block
 * invokers and drops intermediate chains that have no operations.
 */
package unnamed

fun toNormalForm(list: List<OperationChain>): OperationChain {
    var chain = OperationChain(
        emptyList(),
        emptyList(),
    )
    if (list.isNotEmpty()) {
        // Walking the list backwards builds the tail first, so for [A, B] every leaf of A ends up
        // followed by B.
        for (item in list.asReversed()) {
            chain = distribute(item, chain)
        }
    }
    return simplify(chain, emptyList())
}

/**
 * Appends [tail] below every leaf of [chain], putting the leaf's operations before those of [tail].
 */
fun distribute(chain: OperationChain, tail: OperationChain): OperationChain {
    val followedBy = chain.followedBy
    val operations = chain.operations

    // Example: a leaf with operations [x] and a tail ([y], [C]) becomes ([x, y], [C]). With an
    // empty tail, a leaf comes back with the same operations and no children.
    return if (followedBy.isEmpty()) {
        OperationChain(operations = operations + tail.operations, followedBy = tail.followedBy)
    } else {
        OperationChain(
            operations = operations,
            followedBy = followedBy.map { distribute(it, tail) },
        )
    }
}

/**
 * Merges adjacent groups, moves block invokers down into the leaf chains and
 * replaces children without operations of their own by their children.
 */
fun simplify(
    chain: OperationChain,
    list: List<Executor2>,
): OperationChain {
    val operations = mutableListOf<Executor2>()
    // The list is copied so that invokers added here reach only this chain's own subtree, not the
    // caller's list or sibling subtrees.
    val deferred = list.toMutableList()

    var group: MutableList<Executor2>? = null

    // Example: [Group(a), B1, Group(b), x, Group(c)] with no children gives [Group(a, b), x,
    // Group(c)] and one child holding [B1]. A block invoker does not end the current group; only a
    // plain operation does.
    for (operation in chain.operations) {
        when (operation) {
            is Group -> {
                if (group == null) {
                    // Copying keeps the later addAll calls from changing the input Group's list.
                    group = operation.operations.toMutableList()
                } else {
                    group.addAll(operation.operations)
                }
            }

            is BlockInvoker -> deferred.add(operation)
            else -> {
                if (group != null) {
                    operations.add(Group(group))
                    group = null
                }
                operations.add(operation)
            }
        }
    }

    val children: MutableList<OperationChain> = mutableListOf()
    chain.followedBy.forEach { child ->
        val simplified = simplify(child, deferred)
        val flattened =
            if (simplified.operations.isEmpty()) {
                simplified.followedBy.ifEmpty { listOf<OperationChain>(simplified) }
            } else {
                listOf<OperationChain>(simplified)
            }
        children.addAll(flattened)
    }
    // A chain without children gets one leaf that holds the deferred invokers, even when that list
    // is empty.
    val followedBy: List<OperationChain> =
        if (children.isEmpty()) listOf(OperationChain(deferred, emptyList())) else children

    val pending = group

    if (pending == null) {
        return OperationChain(
            operations = operations,
            followedBy = followedBy,
        )
    }

    // A trailing group is pushed into the children once any of them starts with a group.
    if (followedBy.any { it.operations.firstOrNull() is Group }) {
        return OperationChain(
            operations = operations,
            followedBy =
                followedBy.map { child ->
                    val childOperations = child.operations
                    val childFollowedBy = child.followedBy
                    // A child with no operations gets just the pending group. A child that starts
                    // with a group loses that group, and a merged group with the child's
                    // operations first and the pending ones after is appended at the end. Any
                    // other child gets the pending group appended.
                    when (val first = childOperations.firstOrNull()) {
                        null -> OperationChain(listOf(Group(pending)), childFollowedBy)

                        is Group -> {
                            val merged = first.operations + pending
                            OperationChain(
                                childOperations.subList(1, childOperations.size) +
                                    listOf(Group(merged)),
                                childFollowedBy,
                            )
                        }

                        else -> {
                            OperationChain(childOperations + listOf(Group(pending)), childFollowedBy)
                        }
                    }
                },
        )
    }

    // No child starts with a group, so the pending group stays as this chain's last operation.
    operations.add(Group(pending))
    return OperationChain(
        operations = operations,
        followedBy = followedBy,
    )
}
