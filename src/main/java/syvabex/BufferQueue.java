/*
 * Marker subtype of PollableQueue that declares no methods of its own.
 */
package syvabex;

public interface BufferQueue<T> extends PollableQueue<T> {
}
