/*
 * Base for the log writers: holds the shared lock, the log name that subclasses build file names
 * from, and the executor they queue work on.
 */
package logging.file

import com.google.android.gms.internal.fitness.t0_2
import storage.FileManager
import java.util.concurrent.ExecutorService

abstract class LogWriter(fileManager: FileManager) {
    val lock = Object()
    var logName: String = ""
    /**
     * lateinit, so it must be assigned before any flush that queues work, or reading it throws.
     */
    lateinit var executor: ExecutorService

    abstract fun flush()

    lateinit var settings: t0_2
}
