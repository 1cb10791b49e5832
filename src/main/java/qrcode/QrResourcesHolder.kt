/*
 * Keeps QR bitmaps as PNG files in a "qr" folder under the storage directory, each named by the
 * code string itself.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class QrResourcesHolder(private val repository: ResourcesRepository) {
    fun getQrCode(qrCode: String): Bitmap? {
        val file = File(
            File(repository.getStorageDir(), "qr"),
            qrCode
        )
        // Returns null when no file exists for this string, or when decoding the file fails.
        return if (file.exists()) BitmapFactory.decodeFile(file.path) else null
    }
    fun saveQrCode(fileName: String, qrCode: Bitmap) {
        val folder = File(repository.getStorageDir(), "qr").apply {
            mkdir()
            // Every earlier file is deleted, so after a save the folder holds only this code.
            listFiles()?.forEach { file -> file.delete() }
        }
        val file = File(folder, fileName)
        file.createNewFile()

        // use closes the stream even if compression throws.
        SentryFileOutputStream.Factory.create(
            FileOutputStream(file),
            file
        ).use { stream ->
            qrCode.compress(
                Bitmap.CompressFormat.PNG,
                100,
                stream
            )
        }
    }
}
