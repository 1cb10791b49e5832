/*
 * Wraps one chunk file with its byte limit; construction requires the file to exist already and
 * opens an appending output stream on it.
 */
package logging.file

import storage.FileManager
import java.io.File
import java.io.FileOutputStream

class LogFile(filePath: String, val limit: Int, fileManager: FileManager) {
    val file = File(filePath)
    var outputStream: FileOutputStream? = null

    init {
        validate()
    }

    private fun validate() {
        if (!file.exists()) throw NullPointerException()
        if (outputStream == null) outputStream = FileOutputStream(file, true)
    }
}
