/*
 * sendRequest takes four non-null Strings and one unannotated String; fetchService takes two
 * Strings and a boxed Boolean. Both declare Observable and raise NullPointerException.
 */
package app.api4;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class ServiceRequests {
    @NotNull
    public final Observable sendRequest(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String sid, String str4) {
        throw null;
    }

    @NotNull
    public final Observable fetchService(@NotNull String str, String str2, Boolean bl) {
        throw null;
    }
}
