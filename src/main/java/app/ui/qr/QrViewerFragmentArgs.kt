/*
 * Navigation arguments for the QR viewer, with both strings defaulting to empty.
 */
package app.ui.qr

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs

data class QrViewerFragmentArgs(
    @JvmField
    val qrText: String = "",
    @JvmField
    val bgColor: String = ""
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrViewerFragmentArgs {
            fun argumentExceptionMessage(name: String): Nothing {
                throw IllegalArgumentException("Argument \"$name\" is marked as non-null but was passed a null value.")
            }
            // Set before reading so the bundle unparcels with this class's loader.
            bundle.classLoader = QrViewerFragmentArgs::class.java.classLoader
            // A missing key yields the empty default, but a key present with a null value throws
            // IllegalArgumentException, as putString("qrText", null) would cause.
            val qrText = if (bundle.containsKey("qrText")) {
                bundle.getString("qrText") ?: argumentExceptionMessage("qrText")
            } else {
                ""
            }
            val bgColor = if (bundle.containsKey("bgColor")) {
                bundle.getString("bgColor") ?: argumentExceptionMessage("bgColor")
            } else {
                ""
            }
            return QrViewerFragmentArgs(qrText = qrText, bgColor = bgColor)
        }
    }
}
