/*
 * Computes time bounds across a graph of layout nodes. Each node belongs to a container that has a
 * start node, an end node and a length. minTime and maxTime follow dependents that sit in other
 * containers, adding each dependent's margin. They also jump across a node's own container between
 * its start and end by the container's length.
 */
package unnamed;

import java.util.ArrayList;

class CriticalPathSolver {
    public LayoutContainer container;
    public ArrayList nodes;

    /**
     * Recursion stops at nodes of a root container, which return the given time unchanged.
     */
    public static long minTime(LayoutNode node, long time) {
        LayoutContainer container = node.container;
        ArrayList dependents = node.dependents;
        if (container instanceof RootLayoutContainer) {
            return time;
        }
        int size = dependents.size();
        long result = time;
        for (int i = 0; i < size; i++) {
            Acceptor acceptor = (Acceptor) dependents.get(i);
            if (acceptor instanceof LayoutNode) {
                LayoutNode dependent = (LayoutNode) acceptor;
                if (dependent.container != container) {
                    // Only dependents in another container are followed. Dependents in the same
                    // container are skipped, and that container is crossed only through the
                    // start/end jump below.
                    result = Math.min(result, minTime(dependent, dependent.margin + time));
                }
            }
        }
        LayoutNode end = container.end;
        LayoutNode start = container.start;
        if (node == end) {
            long startTime = time - container.length();

            // At a container's end the walk also turns back to its start. With time 100 and length
            // 30, startTime is 70, and the result is at most 70 minus the start's margin.
            return Math.min(Math.min(result, minTime(start, startTime)), startTime - start.margin);
        }
        return result;
    }

    public static long maxTime(LayoutNode node, long time) {
        LayoutContainer container = node.container;
        ArrayList dependents = node.dependents;
        if (container instanceof RootLayoutContainer) {
            return time;
        }
        int size = dependents.size();
        long result = time;
        for (int i = 0; i < size; i++) {
            Acceptor acceptor = (Acceptor) dependents.get(i);
            if (acceptor instanceof LayoutNode) {
                LayoutNode dependent = (LayoutNode) acceptor;
                if (dependent.container != container) {
                    result = Math.max(result, maxTime(dependent, dependent.margin + time));
                }
            }
        }
        LayoutNode start = container.start;
        LayoutNode end = container.end;
        if (node == start) {
            // Mirrors minTime from the start side. With time 10 and length 30, endTime is 40, and
            // the result is at least 40 minus the end's margin.
            long endTime = container.length() + time;
            return Math.max(Math.max(result, maxTime(end, endTime)), endTime - end.margin);
        }
        return result;
    }

    public CriticalPathSolver() {}
}
