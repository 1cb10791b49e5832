/*
 * Flushes by queueing a LogRunnable built on this writer onto the shared executor.
 */
package logging.file

import db.support.LogRunnable
import storage.FileManager

class SimpleLogWriter(manager: FileManager) :
    LogWriter(manager) {

    override fun flush() = executor.execute(LogRunnable(this))
}
