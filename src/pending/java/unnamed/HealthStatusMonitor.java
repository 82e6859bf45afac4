/*
 * Final ServiceRegistry implementation made mostly of nested type declarations: a service state
 * base, a factory, two Throwable subclasses, a listener group and two event classes. Its static
 * initializer constructs a ClassLogger for the class when the class is initialized.
 */
package unnamed;

@ModuleAnnotation
@CheckedAnno
@NonnullByDefault
public final class HealthStatusMonitor implements ServiceRegistry {
    static {
        // Runs once per class initialization; the logger is not stored in any field.
        new ClassLogger(HealthStatusMonitor.class);
    }

    public abstract static class ServiceState {
    }

    public static final class ServiceFactory extends ServiceBase {
    }

    public static final class StartupException extends Throwable {}

    public static final class TimeoutException2 extends Throwable {}

    public static final class ListenerGroup extends ServiceContract.Listener {}

    public static final class ListenerHolder {
        public final class ListenerRegistration extends EventQueue.Event {}
        public final class ListenerRemoval extends EventQueue.Event {}
    }

    @Override
    public final String toString() {
        String simpleName = HealthStatusMonitor.class.getSimpleName();
        new DescribeUtil.Builder(simpleName);
        ClassFilters.instanceOf(ServiceFactory.class);
        throw null;
    }
}
