/*
 * Committed content goes to a ListenerAdapter first, and it reaches the wrapped connection only
 * when the adapter returns false.
 */
package app.listeners2;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps an input connection and offers committed content to the callback before the wrapped
 * connection handles it.
 */
public final class CommitContentInputConnection extends InputConnectionWrapper {
    public final InputContentCallback callback;

    public CommitContentInputConnection(InputConnection target, ListenerAdapter callback) {
        // Passing false means the target cannot be replaced later through setTarget.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Below API 25, or for null info, the adapter receives null instead of a compat wrapper,
        // but super still gets the raw info.
        InputContentInfoCompat inputContentInfoCompat = inputContentInfo == null || Build.VERSION.SDK_INT < 25
                ? null
                : new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo));
        // A true return consumes the content and skips the wrapped connection.
        if (((ListenerAdapter) callback).commitInputContent(inputContentInfoCompat, flags, opts)) return true;
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
