/*
 * Three final methods take non-null String arguments and declare raw RxJava Observable results;
 * each body is throw null, so any call raises NullPointerException.
 */
package app.api4;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class AccountRequests {
    @NotNull
    public final Observable getAccount(@NotNull String str) {
        throw null;
    }

    @NotNull
    public final Observable updateAccount(@NotNull String str, @NotNull final String str2) {
        throw null;
    }

    @NotNull
    public final Observable deleteAccount(@NotNull final String str, @NotNull final String str2) {
        throw null;
    }
}
