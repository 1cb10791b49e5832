/*
 * Rebuilds the document-from-id screen's arguments from a Bundle: url is required and must be
 * non-null, while isDialog is optional and falls back to false.
 */
package document

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentFromIdFragmentArgs(
    val url: String,
    val isDialog: Boolean = false,

    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentFromIdFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = DocumentFromIdFragmentArgs::class.java.classLoader
            // Both a missing url key and a url key holding null throw IllegalArgumentException,
            // each with its own message.
            val __url: String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return DocumentFromIdFragmentArgs(
                url = __url,
                isDialog = if (bundle.containsKey("isDialog")) bundle.getBoolean("isDialog") else false
            )
        }
    }
}
