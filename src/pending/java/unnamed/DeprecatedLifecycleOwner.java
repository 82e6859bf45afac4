/*
 * Deprecated interface extending HasLifecycle that redeclares getLifecycle with return type
 * androidx.lifecycle.t.
 */
package unnamed;

@Deprecated
public interface DeprecatedLifecycleOwner extends HasLifecycle {
   @Override
   androidx.lifecycle.t getLifecycle();
}
