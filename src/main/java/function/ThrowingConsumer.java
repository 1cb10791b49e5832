/*
 * Consumer of one value whose accept may throw any Throwable, checked ones included.
 */
package function;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
