/*
 * Keeps the events listener behind a SoftReference, so the garbage collector may clear it under
 * memory pressure.
 */
package app.feedback.ui;

import java.lang.ref.SoftReference;

import org.jetbrains.annotations.NotNull;

import ru.ixrenia.pub.sdk.UXFbOnEventsListener;

public final class ListenerHolder {
    @NotNull
    public SoftReference<UXFbOnEventsListener> listener = new SoftReference<>(null);

    /**
     * Returns null until a listener is stored, and again after the reference is cleared.
     */
    public final UXFbOnEventsListener getListener() {
        return this.listener.get();
    }
}
