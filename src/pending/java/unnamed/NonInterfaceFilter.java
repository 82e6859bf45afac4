/*
 * Hierarchy collector that reports no interfaces for any type and drops interface types from
 * collected results before the delegate sees them.
 */
package unnamed;

import java.util.Iterator;

/** Filters out interfaces. */
class NonInterfaceFilter extends TypeRef.HierarchyCollector.Delegating<Object> {
  @Override
  public final Iterable interfacesOf(Object root) {
    return ImmutableSetBase.empty();
  }

  @Override
  public final FixedSizeList collect(Iterable values) {
    FixedSizeList.CollectionBuilder builder = FixedSizeList.builder();
    // Assumes values is a FixedSizeList of TypeRef; any other Iterable or element type throws
    // ClassCastException.
    Iterator iterator = ((FixedSizeList) values).iteratorFrom(0);
    while (iterator.hasNext()) {
      Object type = iterator.next();
      if (!((TypeRef) type).rawType().isInterface()) {
        builder.add(type);
      }
    }
    return super.collect(builder.build());
  }

  public NonInterfaceFilter() {}
}
