/*
 * An InvocationHandler for dynamic proxies, so each method called on the proxy arrives at invoke
 * with its Method and argument array.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class ProxyHandler implements InvocationHandler {
    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        throw null;
    }
}
