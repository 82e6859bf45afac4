/*
 * Inner iterator of the given EnumCounter, yielding its counted entries.
 */
package unnamed;

class InnerAdapterHolder extends EnumCounter<Enum<Object>>.BaseIterator<CountedCollection.Entry<Enum<Object>>> {
    public InnerAdapterHolder(EnumCounter counter) {
        counter.super();
    }
}
