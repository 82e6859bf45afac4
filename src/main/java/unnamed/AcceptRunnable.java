/*
 * Holds a consumer and a value so that running it passes that value to the consumer.
 */
package unnamed;

class AcceptRunnable implements Runnable {

  public final ValueConsumer consumer;

  public final Object value;

  public AcceptRunnable(ValueConsumer consumer, Object value) {
    this.consumer = consumer;
    this.value = value;
  }

  @Override
  public final void run() {
    consumer.accept(value);
  }
}
