/*
 * A LogSink subclass that, when constructed, sets the writer's log name from a directory, the
 * platform separator and a file name, joined and then normalized. It also nests a per-thread
 * Calendar holder.
 */
package app.storage2

import app.adapters.ReviewHelpers
import com.google.android.gms.internal.fitness.t0_2
import java.io.File
import java.util.Calendar
import logging.file.LogWriter

class FileSettingsWriter(
    settings: t0_2,
    writer: LogWriter
) : LogSink() {

    init {
        // The file name is always null here, so construction throws.
        val directory: String? = null
        val fileName: String? = null
        val separator = File.separator
        writer.logName = ReviewHelpers.normalizePath(directory + separator + fileName!!, separator, null)
    }

    class CalendarHolder : ThreadLocal<Calendar>() {
        /**
         * ThreadLocal calls this on a thread's first get, so each thread receives its own
         * Calendar.getInstance() instance.
         */
        public override fun initialValue(): Calendar {
            return Calendar.getInstance()
        }
    }
}
