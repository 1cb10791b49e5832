/*
 * Minimal queue contract: offer, clear, isEmpty, and a poll that may throw.
 */
package syvabex;

public interface PollableQueue<T> {

    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Throwable;
}
