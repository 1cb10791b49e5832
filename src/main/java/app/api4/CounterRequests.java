package app.api4;

import io.reactivex.rxjava3.internal.operators.observable.q_2;

import org.jetbrains.annotations.NotNull;

public final class CounterRequests {
    /**
     * Two plain ints, so argument order isn't type-checked.
     */
    @NotNull
    public final q_2 getCounter(int gzip, int i) {
        throw null;
    }
}
