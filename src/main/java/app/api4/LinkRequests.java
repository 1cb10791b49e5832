/*
 * Two methods, keyed by a non-null String or a long, declare Observable results and raise
 * NullPointerException through throw null.
 */
package app.api4;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class LinkRequests {
    @NotNull
    public final Observable getLink(@NotNull String site) {
        throw null;
    }

    @NotNull
    public final Observable getLinkById(long linkId) {
        throw null;
    }
}
