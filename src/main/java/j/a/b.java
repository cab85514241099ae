package j.a;

/**
 * Receives a stream of items one call at a time, plus a subscription, an error or completion.
 */
public interface b<T> {
    void a();

    void a(c subscription);

    void a(T item);

    void a(Throwable error);
}
