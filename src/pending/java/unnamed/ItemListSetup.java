/*
 * Builds a step group of order 1 holding three steps: moded, basic, moded.
 */
package unnamed;

public class ItemListSetup extends StepGroup {
    public ItemListSetup() {
        setOrder(1);
        addStep(new ModedStep(2));
        addStep(new BasicStep());
        addStep(new ModedStep(1));
    }
}
