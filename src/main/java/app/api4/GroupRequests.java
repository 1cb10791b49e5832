/*
 * Two methods take long values plus a non-null raw List, whose element type is unstated, and
 * declare a raw Observable; both bodies raise NullPointerException through throw null.
 */
package app.api4;

import com.vk.dto.common.id.UserId;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GroupRequests {
    @NotNull
    public final Observable getGroupMembers(long count, long i, String str, @NotNull List ids) {
        throw null;
    }

    @NotNull
    public final Observable inviteToGroup(long groupId, @NotNull UserId code, @NotNull List id) {
        throw null;
    }
}
