package app.api4;

import io.reactivex.rxjava3.internal.operators.observable.q_2;

import org.jetbrains.annotations.NotNull;

public final class AccountRequests {
    @NotNull
    public final q_2 getAccount(@NotNull String str) {
        throw null;
    }

    @NotNull
    public final q_2 updateAccount(@NotNull String str, @NotNull final String str2) {
        throw null;
    }

    /**
     * Same shape as updateAccount, two non-null strings, so a swap compiles.
     */
    @NotNull
    public final q_2 deleteAccount(@NotNull final String str, @NotNull final String str2) {
        throw null;
    }
}
