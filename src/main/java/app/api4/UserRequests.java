/*
 * Four methods each take a long first, followed by a count and flag, a UserId, a raw List, or a
 * UserId with a String; each body raises NullPointerException through throw null.
 */
package app.api4;

import com.vk.dto.common.id.UserId;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class UserRequests {
    @NotNull
    public final Observable getFriends(long userId, long count, boolean extended) {
        throw null;
    }

    @NotNull
    public final Observable getUserInfo(long userId, @NotNull UserId accountId) {
        throw null;
    }

    /**
     * getUsersByIds alone returns ObservableObserveOn, an Observable with observeOn applied; the
     * other three declare plain Observable.
     */
    @NotNull
    public final ObservableObserveOn getUsersByIds(long userId, @NotNull List userIds) {
        throw null;
    }

    @NotNull
    public final Observable getUserField(long userId, @NotNull UserId field, String str) {
        throw null;
    }
}
