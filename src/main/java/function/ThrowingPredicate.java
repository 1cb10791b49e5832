/*
 * Test on one value whose result may be replaced by any thrown Throwable.
 */
package function;

@FunctionalInterface
public interface ThrowingPredicate<T> {
    boolean test(T t) throws Throwable;
}
