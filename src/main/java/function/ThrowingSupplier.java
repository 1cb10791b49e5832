/*
 * Value source whose get may throw any Throwable, checked exceptions included.
 */
package function;

@FunctionalInterface
public interface ThrowingSupplier<T> {
    T get() throws Throwable;
}
