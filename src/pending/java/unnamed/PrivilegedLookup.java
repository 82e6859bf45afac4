/*
 * Privileged action whose run returns LookupProvider.instance.create() and passes on its
 * IllegalAccessException.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class PrivilegedLookup implements PrivilegedExceptionAction {
  @Override
  public Object run() throws IllegalAccessException {
    return LookupProvider.instance.create();
  }
}
