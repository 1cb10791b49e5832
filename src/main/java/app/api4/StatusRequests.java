/*
 * Two methods keyed by an int return an RxJava Single and raise NullPointerException through throw
 * null.
 */
package app.api4;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public final class StatusRequests {
    @NotNull
    public final Single setStatus(int status, boolean force) {
        throw null;
    }

    @NotNull
    public final Single getStatus(int i) {
        throw null;
    }
}
