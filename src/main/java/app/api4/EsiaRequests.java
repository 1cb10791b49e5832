package app.api4;

import io.reactivex.rxjava3.internal.operators.single.k_2;

import org.jetbrains.annotations.NotNull;

public final class EsiaRequests {
    /**
     * Same parameter shape as verifyEsia, so the compiler won't catch a swap.
     */
    @NotNull
    public final k_2 linkEsia(@NotNull String str, @NotNull String authCode) {
        throw null;
    }

    @NotNull
    public final k_2 verifyEsia(@NotNull String str, @NotNull String authCode) {
        throw null;
    }

    @NotNull
    public final k_2 checkEsiaLink(@NotNull String str) {
        throw null;
    }
}
