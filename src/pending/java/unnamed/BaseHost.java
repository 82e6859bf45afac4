/*
 * Concrete class that joins ComponentBase with HostContract and adds nothing itself.
 */
package unnamed;

public class BaseHost extends ComponentBase implements HostContract {
}
