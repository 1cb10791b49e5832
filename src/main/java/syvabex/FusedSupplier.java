/*
 * Supplies an RxJava FusedObservable through its single getObservable accessor method.
 */
package syvabex;

public interface FusedSupplier<T> {
    io.reactivex.rxjava3.internal.operators.observable.FusedObservable getObservable();
}
