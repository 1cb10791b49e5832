/*
 * Three methods take non-null Strings and return an RxJava Single, which signals one value or an
 * error; each body raises NullPointerException through throw null.
 */
package app.api4;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public final class EsiaRequests {
    @NotNull
    public final Single linkEsia(@NotNull String str, @NotNull String authCode) {
        throw null;
    }

    @NotNull
    public final Single verifyEsia(@NotNull String str, @NotNull String authCode) {
        throw null;
    }

    @NotNull
    public final Single checkEsiaLink(@NotNull String str) {
        throw null;
    }
}
