package unnamed;

/**
 * Captures a consumer and a value so that accept runs later.
 */
class AcceptRunnable implements Runnable {

  public final ValueConsumer consumer;

  public final Object value;

  public AcceptRunnable(ValueConsumer consumer, Object obj) {
    this.consumer = consumer;
    value = obj;
  }

  @Override
  public final void run() {
    consumer.accept(value);
  }
}
