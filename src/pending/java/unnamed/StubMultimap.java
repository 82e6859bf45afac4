/*
 * Extends cb with every graph query overridden to throw. An instance can be created, but no query
 * returns a value.
 */
package unnamed;

import java.util.Set;

class StubMultimap extends cb<Object> {
    StubMultimap() {
    }

    @Override
    public final Set nodeSet() {
        // throw null raises a NullPointerException, and each method below does the same.
        throw null;
    }

    @Override
    public final boolean isDirected() {
        throw null;
    }

    @Override
    public final boolean allowsLoops() {
        throw null;
    }

    @Override
    public final Set edgeSet() {
        throw null;
    }

    @Override
    public final int nodeCount() {
        throw null;
    }

    @Override
    public final Set adjacentTo(Object obj) {
        throw null;
    }

    @Override
    public final int edgeCount() {
        throw null;
    }

    @Override
    public final Set predecessorsOf(Object obj) {
        throw null;
    }

    @Override
    public final Set successorsOf(Object obj) {
        throw null;
    }

    @Override
    public final int degreeOf(Object obj) {
        throw null;
    }
}
