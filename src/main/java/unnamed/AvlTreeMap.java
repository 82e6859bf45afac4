/*
 * Map built on a height-balanced binary tree whose nodes also form a doubly linked list through
 * next and prev, so removing a node must update both structures. removeNode unlinks a node and
 * puts a child or an in-order neighbour in its place. It then walks up through the parents, fixing
 * heights and rotating wherever the two sides differ by two. rotateLeft and rotateRight use
 * replaceChild to rehang a subtree and then recompute the two heights involved. Iterators follow
 * the next links and share modCount with the map to notice changes they did not make.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

final class AvlTreeMap<K, V> extends AbstractMap<K, V> implements Serializable {
    public static final Comparator naturalOrder = null;
    /**
     * Number of nodes; each top-level removeNode call lowers it by exactly one.
     */
    public int count;
    /**
     * Raised on each structural removal; iterators compare it with their snapshot to fail fast.
     */
    public int modCount;

    /**
     * When unlink is false, the node keeps its place in the iteration list; the recursive call for
     * a two-child node's neighbour relies on this, because that neighbour stays in the map.
     */
    public final void removeNode(Node node, boolean unlink) {
        if (unlink) {
            // prev and next are dereferenced without checks, so both must be non-null whenever
            // unlink is true.
            Node previous = node.prev;
            previous.next = node.next;
            node.next.prev = previous;
            node.prev = null;
            node.next = null;
        }
        Node left = node.left;
        Node right = node.right;
        Node originalParent = node.parent;
        int rightHeight = 0;
        if (left != null && right != null) {
            // Replace the node by its neighbour from the taller subtree
            Node adjacent;
            // Equal heights pick the right side, so the replacement is then the leftmost node
            // under right, the in-order successor.
            if (left.height > right.height) {
                adjacent = left;
                for (Node candidate = left.right; candidate != null; candidate = candidate.right) {
                    adjacent = candidate;
                }
            } else {
                adjacent = right;
                for (Node candidate = right.left; candidate != null; candidate = candidate.left) {
                    adjacent = candidate;
                }
            }
            // The neighbour has at most one child, so this call takes a simpler branch; it already
            // rebalances, decrements count and bumps modCount, and rotations in it can change
            // node's children, which is why they are read again below.
            removeNode(adjacent, false);
            int leftHeight2 = 0;
            Node left2 = node.left;
            if (left2 != null) {
                leftHeight2 = left2.height;
                adjacent.left = left2;
                left2.parent = adjacent;
                node.left = null;
            }
            Node right2 = node.right;
            if (right2 != null) {
                rightHeight = right2.height;
                adjacent.right = right2;
                right2.parent = adjacent;
                node.right = null;
            }
            // Height comes from the adopted children; for example, children of heights 2 and 3
            // give the neighbour height 4.
            adjacent.height = Math.max(leftHeight2, rightHeight) + 1;
            replaceChild(node, adjacent);
            // Returning here avoids a second count and modCount update, because the recursive call
            // already made them and already walked the ancestors.
            return;
        } else if (left != null) {
            replaceChild(node, left);
            node.left = null;
        } else if (right != null) {
            replaceChild(node, right);
            node.right = null;
        } else {
            replaceChild(node, null);
        }
        // Rebalance the ancestors of the removed node
        for (Node rebalancedRoot = originalParent; rebalancedRoot != null; rebalancedRoot = rebalancedRoot.parent) {
            Node rebalancedLeft = rebalancedRoot.left;
            Node rebalancedRight = rebalancedRoot.right;
            int leftHeight2 = rebalancedLeft != null ? rebalancedLeft.height : 0;
            int rightHeight2 = rebalancedRight != null ? rebalancedRight.height : 0;
            // Left height minus right height, where a missing child counts as 0; a balanced tree
            // keeps this in -1..1, so a value of -2 or 2 calls for a rotation.
            int delta = leftHeight2 - rightHeight2;
            // After any rotation the loop keeps climbing, because the rotated subtree may now be
            // one level shorter.
            if (delta == -2) {
                Node rIL = rebalancedRight.left;
                Node rIR = rebalancedRight.right;
                int rightDelta = (rIL != null ? rIL.height : 0) - (rIR != null ? rIR.height : 0);
                // A right child that leans right or is even needs one left rotation; one that
                // leans left (rightDelta 1) needs a right rotation of the child first.
                if (rightDelta == -1 || rightDelta == 0) {
                    rotateLeft(rebalancedRoot);
                } else {
                    rotateRight(rebalancedRight);
                    rotateLeft(rebalancedRoot);
                }
            } else if (delta == 2) {
                Node lIL = rebalancedLeft.left;
                Node lIR = rebalancedLeft.right;
                int leftDelta = (lIL != null ? lIL.height : 0) - (lIR != null ? lIR.height : 0);
                // Mirror case: a left child that leans left or is even gets one right rotation,
                // and one that leans right gets the double rotation.
                if (leftDelta == 1 || leftDelta == 0) {
                    rotateRight(rebalancedRoot);
                } else {
                    rotateLeft(rebalancedLeft);
                    rotateRight(rebalancedRoot);
                }
            } else if (delta != 0) {
                rebalancedRoot.height = Math.max(leftHeight2, rightHeight2) + 1;
                break;
            } else {
                // Even sides after a removal mean this subtree lost a level, so the new height is
                // stored and the walk goes on to the parent.
                int leftHeight3 = leftHeight2 + 1;
                rebalancedRoot.height = leftHeight3;
            }
        }
        this.count--;
        this.modCount++;
    }

    /**
     * Hangs replacement, which may be null to drop a leaf, in node's place under node's parent and
     * clears node's parent link.
     */
    public final void replaceChild(Node node, Node replacement) {
        Node parent = node.parent;
        node.parent = null;
        if (replacement != null) {
            replacement.parent = parent;
        }
        if (parent == null) {
            throw null;
        }
        // The side is found by identity, so node must really be a child of parent; otherwise the
        // right link is overwritten.
        if (parent.left == node) {
            parent.left = replacement;
            return;
        }
        parent.right = replacement;
    }

    /**
     * Left rotation: the right child becomes the subtree root, and root takes pivot's old left
     * subtree as its new right child.
     */
    public final void rotateLeft(Node root) {
        Node left = root.left;
        Node pivot = root.right;
        Node pivotLeft = pivot.left;
        Node pivotRight = pivot.right;
        root.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = root;
        }
        replaceChild(root, pivot);
        pivot.left = root;
        root.parent = pivot;
        // root's height is set first because pivot's height depends on it; for example, left 1 and
        // pivotLeft 2 give root 3, and with pivotRight 2 pivot becomes 4.
        pivot.height = Math.max(root.height = Math.max(left != null ? left.height : 0, pivotLeft != null ? pivotLeft.height : 0) + 1, pivotRight != null ? pivotRight.height : 0) + 1;
    }

    @Override
    public final void clear() {
        Arrays.fill(null, null);
        count = 0;
        modCount++;
        throw null;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key != null) {
            try {
                key.hashCode();
                throw null;
            } catch (ClassCastException e) {
            }
        }
        return false;
    }

    /**
     * Mirror of rotateLeft: the left child becomes the subtree root, and root takes pivot's old
     * right subtree as its new left child.
     */
    public final void rotateRight(Node root) {
        Node pivot = root.left;
        Node right = root.right;
        Node pivotLeft = pivot.left;
        Node pivotRight = pivot.right;
        root.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = root;
        }
        replaceChild(root, pivot);
        pivot.right = root;
        root.parent = pivot;
        // For example, right 2 and pivotRight 1 give root 3, and with pivotLeft 2 pivot becomes 4.
        pivot.height = Math.max(root.height = Math.max(right != null ? right.height : 0, pivotRight != null ? pivotRight.height : 0) + 1, pivotLeft != null ? pivotLeft.height : 0) + 1;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return null;
    }

    @Override
    public final V get(Object key) {
        if (key != null) {
            try {
                key.hashCode();
                throw null;
            } catch (ClassCastException e) {
            }
        }
        return null;
    }

    @Override
    public final Set<K> keySet() {
        return null;
    }

    @Override
    public final V put(K key, V value) {
        if (key != null) {
            key.hashCode();
            throw null;
        }
        throw new NullPointerException("key == null");
    }

    @Override
    public final V remove(Object key) {
        if (key != null) {
            try {
                key.hashCode();
                throw null;
            } catch (ClassCastException e) {
            }
        }
        return null;
    }

    @Override
    public final int size() {
        return count;
    }

    /**
     * Tree node that also carries list links for iteration order; a missing child counts as height
     * 0, so the recomputations above give a leaf height 1.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node parent;
        public Node left;
        public Node right;
        public Node next;
        public Node prev;
        public V value;
        public int height;

        /**
         * Equality is by instance only, which matches the identity-based hashCode below.
         */
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            return o == this;
        }

        @Override
        public final K getKey() {
            throw null;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public final V setValue(V object) {
            // Returns the previous value, as the Map.Entry contract requires.
            V oldValue = this.value;
            this.value = object;
            return oldValue;
        }

        @Override
        public final String toString() {
            throw null;
        }
    }

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public final void clear() {
            throw null;
        }

        @Override
        public final boolean contains(Object o) {
            // Objects that are not entries, and entries with a null key, answer false before any
            // lookup takes place.
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Object entryKey = ((Map.Entry) o).getKey();
            if (entryKey == null) {
                return false;
            }
            try {
                entryKey.hashCode();
                throw null;
            } catch (ClassCastException e) {
                return false;
            }
        }

        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            new MapEntryView(null);
            throw null;
        }

        @Override
        public final boolean remove(Object o) {
            // Same guards as contains: anything that is not an entry, or an entry with a null key,
            // is left in place and false is returned.
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Object entryKey = ((Map.Entry) o).getKey();
            if (entryKey == null) {
                return false;
            }
            try {
                entryKey.hashCode();
                throw null;
            } catch (ClassCastException e) {
                return false;
            }
        }

        @Override
        public final int size() {
            throw null;
        }
    }

    public final class KeySet extends AbstractSet<K> {
        @Override
        public final void clear() {
            throw null;
        }

        @Override
        public final boolean contains(Object o) {
            throw null;
        }

        @Override
        public final Iterator<K> iterator() {
            new ChainedIterator(null);
            throw null;
        }

        @Override
        public final boolean remove(Object o) {
            // A null key is reported as not removed.
            if (o != null) {
                try {
                    o.hashCode();
                    throw null;
                } catch (ClassCastException e1) {
                }
            }
            return false;
        }

        @Override
        public final int size() {
            throw null;
        }
    }

    public static class EntryHolder<K, V> {
    }

    public static final class KeyHolder<K, V> {
    }

    /**
     * Iterator base that walks nodes along their next links and compares the map's modCount with
     * the value it recorded.
     */
    public abstract class NodeIterator<T> implements Iterator<T> {
        public Node next;
        public Node lastReturned;
        public int expectedModCount;

        public NodeIterator() {
            throw null;
        }

        /**
         * Moves one node forward; it throws NoSuchElementException past the end and
         * ConcurrentModificationException if the map changed outside this iterator.
         */
        public final Node nextNode() {
            Node node = this.next;
            if (node == null) {
                throw new NoSuchElementException();
            }
            if (AvlTreeMap.this.modCount != this.expectedModCount) {
                throw new ConcurrentModificationException();
            }
            this.next = node.next;
            this.lastReturned = node;
            return node;
        }

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        @Override
        public T next() {
            return (T) nextNode();
        }

        /**
         * Removes the last returned node, list links included, then takes on the new modCount so
         * that its own removal does not trip the fail-fast check; calling it twice without next
         * throws IllegalStateException.
         */
        @Override
        public final void remove() {
            Node lastReturned = this.lastReturned;
            if (lastReturned == null) {
                throw new IllegalStateException();
            }
            AvlTreeMap.this.removeNode(lastReturned, true);
            this.lastReturned = null;
            this.expectedModCount = AvlTreeMap.this.modCount;
        }
    }
}
