/*
 * Builds a ServiceComponent for RegisteredService with type 1. Its factory ignores the container
 * and returns the single EmptyStub2 created up front.
 */
package unnamed;

public class ComponentRegistration {
    public static ServiceComponent createComponent() {
        EmptyStub2 stub = new EmptyStub2();
        ServiceComponent.Builder builder = ServiceComponent.builder(RegisteredService.class);
        builder.type = 1;
        builder.factory = container -> stub;
        return builder.build();
    }
}
