/*
 * Registry contract for attaching a NamedHandler under a string name.
 */
package unnamed;

@AbstractWorkMarker
public interface NamedHandlerRegistry {
   void register(String name, NamedHandler handler);
}
