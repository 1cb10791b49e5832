/*
 * Three-argument function, invoked through apply2, that may throw any Throwable.
 */
package function;

@FunctionalInterface
public interface ThrowingTriFunction<T1, T2, T3, R> {
    R apply2(T1 t1, T2 t2, T3 t3) throws Throwable;
}
