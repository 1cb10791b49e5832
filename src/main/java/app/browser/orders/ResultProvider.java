package app.browser.orders;

import org.jetbrains.annotations.NotNull;

public interface ResultProvider<T> {
    boolean isReady();

    StateSource getState();

    @NotNull
    io.reactivex.rxjava3.internal.operators.single.k_2 getSingle();
}
