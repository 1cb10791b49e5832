/*
 * Three final methods each take a single long and declare a raw Observable result; each body is
 * throw null, raising NullPointerException when called.
 */
package app.api4;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class CountRequests {
    @NotNull
    public final Observable getFollowersCount(long j) {
        throw null;
    }

    @NotNull
    public final Observable getFriendsTotal(long j) {
        throw null;
    }

    @NotNull
    public final Observable getPhotosCount(long j) {
        throw null;
    }
}
