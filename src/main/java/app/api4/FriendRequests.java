package app.api4;

import com.vk.dto.common.id.UserId;

import io.reactivex.rxjava3.internal.operators.observable.q_2;

import org.jetbrains.annotations.NotNull;

public final class FriendRequests {
    @NotNull
    public final q_2 getFriendsCount(long userId) {
        throw null;
    }

    @NotNull
    public final q_2 getFriendRequests(long userId) {
        throw null;
    }

    /**
     * The friend goes in as a UserId, the caller as a long.
     */
    @NotNull
    public final q_2 addFriend(long userId, @NotNull UserId friendId) {
        throw null;
    }

    @NotNull
    public final q_2 getOnlineFriends(long userId) {
        throw null;
    }

    /**
     * Three longs in a row, so a swapped offset or query still compiles.
     */
    @NotNull
    public final q_2 searchFriends(long userId, long offset, long query, @NotNull String cb) {
        throw null;
    }
}
