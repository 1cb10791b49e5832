/*
 * Three methods take a peer long together with a String array, two ints or two non-null Strings;
 * all declare Observable results and each body raises NullPointerException through throw null.
 */
package app.api4;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public final class MessageRequests {
    @NotNull
    public final Observable sendMessages(@NotNull String[] ids, long peerId) {
        throw null;
    }

    @NotNull
    public final Observable getMessages(long peerId, int messageId, int rev) {
        throw null;
    }

    @NotNull
    public final Observable editMessage(long peerId, @NotNull String veteran, @NotNull String timestamp) {
        throw null;
    }
}
