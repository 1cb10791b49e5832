package app.api4;

import com.vk.dto.common.id.UserId;

import io.reactivex.rxjava3.internal.operators.observable.q_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GroupRequests {
    /**
     * ids is a raw List, so element types go unchecked.
     */
    @NotNull
    public final q_2 getGroupMembers(long count, long i, String str, @NotNull List ids) {
        throw null;
    }

    @NotNull
    public final q_2 inviteToGroup(long groupId, @NotNull UserId code, @NotNull List id) {
        throw null;
    }
}
