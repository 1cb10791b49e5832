/*
 * A LogSink subclass with entry points to attach another LogSink, accept a log entry made of an
 * L.LogType, tag, message and flag, and flush.
 */
package app.storage2;

import com.vk.log.L;

import org.jetbrains.annotations.NotNull;

public final class Logger2 extends LogSink {
    public final void attach(@NotNull LogSink logSink) {
        throw null;
    }

    public final void onLog(@NotNull L.LogType logType, String tag, String message, boolean flag) {
        throw null;
    }

    public final void flush() {
        throw null;
    }
}
