/*
 * Five methods take a long first and declare raw Observable results; each body is throw null, so
 * calls raise NullPointerException.
 */
package app.api4;

import com.vk.dto.common.id.UserId;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class FriendRequests {
    @NotNull
    public final Observable getFriendsCount(long userId) {
        throw null;
    }

    @NotNull
    public final Observable getFriendRequests(long userId) {
        throw null;
    }

    /**
     * Unlike the other methods here, addFriend pairs its long with a non-null UserId object rather
     * than further primitives.
     */
    @NotNull
    public final Observable addFriend(long userId, @NotNull UserId friendId) {
        throw null;
    }

    @NotNull
    public final Observable getOnlineFriends(long userId) {
        throw null;
    }

    @NotNull
    public final Observable searchFriends(long userId, long offset, long query, @NotNull String cb) {
        throw null;
    }
}
