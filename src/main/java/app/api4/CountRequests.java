package app.api4;

import io.reactivex.rxjava3.internal.operators.observable.q_2;

import org.jetbrains.annotations.NotNull;

public final class CountRequests {
    /**
     * All three take one long and share a return type, so a wrong call compiles.
     */
    @NotNull
    public final q_2 getFollowersCount(long j) {
        throw null;
    }

    @NotNull
    public final q_2 getFriendsTotal(long j) {
        throw null;
    }

    @NotNull
    public final q_2 getPhotosCount(long j) {
        throw null;
    }
}
