/*
 * Decodes a Base64 string and writes the bytes to a named file in the shared Downloads folder, as
 * a Callable so the caller chooses the thread. It first creates the target: a MediaStore entry
 * from Android 10, or a plain File on older versions. It then writes through the content resolver.
 * A target that can't be created or opened raises IllegalStateException.
 */
package app.jsbridge

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.File
import java.io.OutputStream
import java.util.concurrent.Callable

class SaveBase64FileTask(
    val context: Context,
    val filename: String,
    val base64: String
) : Callable<Unit> {

    override fun call() {
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            // insert can return null, and the elvis operator below turns that into an exception.
            context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(downloadsDir, filename)
            // Rejects names whose canonical path leaves Downloads, so a name like "../x" throws.
            if (!file.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) {
                throw IllegalStateException("Can't create file")
            }
            Uri.fromFile(file)
        } ?: throw IllegalStateException("Can't create file")

        val outputStream: OutputStream = context.contentResolver.openOutputStream(fileUri) ?: throw IllegalStateException("Can't open file")

        try {
            val data = Base64.decode(base64, Base64.DEFAULT)

            outputStream.write(data)
        } finally {
            outputStream.close()
        }
    }
}
