/*
 * Splits a log across chunk files that each have a byte limit, and does its one-time work on the
 * shared executor. The first flush that finds the chunk list empty sets a finished flag and queues
 * a task. That task checks the chunk list, then compares the current chunk's size with its limit,
 * then runs the header step, in that order.
 */
package logging.file

import app.glue.AppInitializer
import kotlin.collections.x_2
import storage.FileManager
import java.io.File

class ChunkedLogWriter(fileManager: FileManager, chunkSettings: AppInitializer) :
    LogWriter(fileManager) {

    private val chunks = ArrayList<LogFile>()
    /**
     * Index into chunks of the chunk being written; checkChunkSize moves it on when that chunk's
     * file grows past its limit.
     */
    private var currentIndex = 0
    private var finished = false

    override fun flush() {
        if (finished) return
        if (chunks.isEmpty()) {
            // finished is set before the task is queued, so any later flush returns at once
            // instead of queuing a second task.
            finished = true
            executor.execute {
                ensureNotEmpty()
                checkChunkSize()
                writeHeader()
            }
        }
    }

    private fun ensureNotEmpty() {
        if (chunks.isEmpty()) {
            throw NullPointerException()
        }
    }

    private fun checkChunkSize() {
        if (chunks.isEmpty()) return
        val currentSize = chunks[currentIndex].file.length()
        // length() counts bytes as a Long and is compared against the Int limit, e.g. a 5000-byte
        // file with limit 4096 moves currentIndex on to the next chunk.
        if (currentSize > chunks[currentIndex].limit) {
            currentIndex++
            throw NullPointerException()
        }
    }

    private fun writeHeader() {
        val files = chunks.map { it.file }
        x_2.b0(files)
        File("$logName-CHUNK_HEADER.log")
        throw NullPointerException()
    }

}
