/*
 * Declares eight operations on java.io.File with no implementation here; most declare
 * FileNotFoundException or IOException, and one takes a source and a destination file.
 */
package qt

import app.buffer.n_2
import app.buffer.r_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface b_2 {
    companion object

    @Throws(FileNotFoundException::class)
    fun a(file: File): n_2
    @Throws(FileNotFoundException::class)
    fun b(file: File): r_2
    @Throws(IOException::class)
    fun c(file: File)
    fun d(file: File): Boolean
    @Throws(IOException::class)
    fun e(source: File, destination: File)
    @Throws(IOException::class)
    fun f(file: File)
    @Throws(FileNotFoundException::class)
    fun g(file: File): r_2
    fun h(file: File): Long
}
