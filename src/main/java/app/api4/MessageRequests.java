package app.api4;

import io.reactivex.rxjava3.internal.operators.observable.q_2;

import org.jetbrains.annotations.NotNull;

public final class MessageRequests {
    @NotNull
    public final q_2 sendMessages(@NotNull String[] ids, long peerId) {
        throw null;
    }

    @NotNull
    public final q_2 getMessages(long peerId, int messageId, int rev) {
        throw null;
    }

    /**
     * Two non-null strings after peerId; swapping them still compiles.
     */
    @NotNull
    public final q_2 editMessage(long peerId, @NotNull String veteran, @NotNull String timestamp) {
        throw null;
    }
}
