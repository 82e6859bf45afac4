package unnamed;

/** Wraps each received value in a {@link ValueSubscriber} and hands it to the publisher. */
class ValueDispatcher implements Observer<Object> {

  public final EventPublisher publisher;
  public final Object key;
  public final Executor executor;
  public final ErrorHandler errorHandler;
  public Object value;

  public ValueDispatcher(EventPublisher publisher, Object key, Executor executor, ErrorHandler errorHandler) {
    this.publisher = publisher;
    this.key = key;
    this.executor = executor;
    this.errorHandler = errorHandler;
    this.value = null;
  }

  @Override
  public final void onNext(Object event) {
      final ValueSubscriber valueSubscriber = new ValueSubscriber(this, event);
      publisher.dispatch(valueSubscriber);
  }
}
