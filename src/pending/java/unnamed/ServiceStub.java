/*
 * Declares a subclass of Service2.Stub with only a package-private constructor; all behavior is
 * inherited.
 */
package unnamed;

class ServiceStub extends Service2.Stub {
    ServiceStub() {
    }
}
