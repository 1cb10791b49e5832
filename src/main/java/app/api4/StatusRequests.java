package app.api4;

import io.reactivex.rxjava3.internal.operators.single.k_2;

import org.jetbrains.annotations.NotNull;

public final class StatusRequests {
    /**
     * Takes an int and a boolean; getStatus takes one int.
     */
    @NotNull
    public final k_2 setStatus(int status, boolean force) {
        throw null;
    }

    @NotNull
    public final k_2 getStatus(int i) {
        throw null;
    }
}
