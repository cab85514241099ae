package j.a;

/**
 * Lets a receiver ask for more items or stop the stream.
 */
public interface c {
    void a(long count);

    void cancel();
}
