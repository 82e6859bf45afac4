/*
 * Base for dynamic-proxy handlers: Object's hashCode, equals and toString are answered from the
 * handler's own identity. invokeDelegate receives neither the method nor the arguments, so every
 * other call on a proxy gets whatever invokeDelegate returns at that moment.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

/** Answers hashCode, equals and toString itself and sends every other call to {@link #invokeDelegate()}. */
@InvocationAnnotation
public abstract class ObjectMethodsHandler implements InvocationHandler {

  public abstract Object invokeDelegate();

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) {
    // A call without arguments may pass a null array.
    if (args == null) {
      args = EMPTY_ARGS;
    }
    // Matches only by name and argument count, so any method named hashCode with no arguments is
    // answered here.
    if (args.length == 0 && method.getName().equals("hashCode")) {
      return super.hashCode();
    }
    if (args.length == 1
        && method.getName().equals("equals")
        && method.getParameterTypes()[0] == Object.class) {
      Object arg = args[0];
      if (arg == null) {
        return Boolean.FALSE;
      } else if (proxy == arg) {
        return true;
      } else {
        Class<?> proxyClass = proxy.getClass();
        // Another proxy counts as equal only if it has this proxy's class, or the same interfaces
        // in the same order, and its handler is this very handler object. Two proxies with
        // separate handlers are never equal.
        if ((proxyClass.isInstance(arg)
                || (Proxy.isProxyClass(arg.getClass())
                    && Arrays.equals(arg.getClass().getInterfaces(), proxyClass.getInterfaces())))
            && super.equals(Proxy.getInvocationHandler(arg))) {
          return true;
        }
        return false;
      }
    }
    if (args.length == 0 && method.getName().equals("toString")) {
      return super.toString();
    }
    return invokeDelegate();
  }

  public static final Object[] EMPTY_ARGS = new Object[0];
}
