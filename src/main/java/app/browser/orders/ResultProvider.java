/*
 * Exposes readiness, a StateSource and an RxJava Single for a result.
 */
package app.browser.orders;

import org.jetbrains.annotations.NotNull;

public interface ResultProvider<T> {
    boolean isReady();

    StateSource getState();

    @NotNull
    io.reactivex.rxjava3.core.Single getSingle();
}
