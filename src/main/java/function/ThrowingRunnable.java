/*
 * No-argument action, run through cancel, that may throw any Throwable.
 */
package function;

@FunctionalInterface
public interface ThrowingRunnable {
    void cancel() throws Throwable;
}
