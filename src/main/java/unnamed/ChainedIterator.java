/*
 * Iterator over an AvlTreeMap's nodes, bound to the given map through the inner-class super call;
 * next() steps with nextNode().
 */
package unnamed;

class ChainedIterator extends AvlTreeMap<Object, Object>.NodeIterator<Object> {
    @Override
    public final Object next() {
        nextNode();
        throw null;
    }

    public ChainedIterator(AvlTreeMap avlTreeMap) {
        avlTreeMap.super();
    }
}
