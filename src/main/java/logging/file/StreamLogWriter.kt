/*
 * Keeps one output stream per log file. While enabled, flush checks under the shared lock whether
 * the stream is missing or its file was deleted, and if so points file at logName.
 */
package logging.file

import storage.FileManager
import java.io.File
import java.io.FileOutputStream

class StreamLogWriter(manager: FileManager) : LogWriter(manager) {

    private var stream: FileOutputStream? = null
    private var file: File? = null

    private val enabled: Boolean

    init {
        enabled = true
    }

    override fun flush() {
        if (enabled) {
            openFile()
        }
    }

    private fun openFile() {
        synchronized(lock) {
            // file?.exists() == false is false when file is null, so only a null stream or a file
            // deleted from disk gets past this check.
            if (stream == null || file?.exists() == false) {
                file = File(logName)
                throw NullPointerException()
            }
        }
    }
}
