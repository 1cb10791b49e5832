package app.api4;

import io.reactivex.rxjava3.internal.operators.observable.q_2;

import org.jetbrains.annotations.NotNull;

public final class LinkRequests {
    /**
     * Looked up by string here, by long in getLinkById.
     */
    @NotNull
    public final q_2 getLink(@NotNull String site) {
        throw null;
    }

    @NotNull
    public final q_2 getLinkById(long linkId) {
        throw null;
    }
}
