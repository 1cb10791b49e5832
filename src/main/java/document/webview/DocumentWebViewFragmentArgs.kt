/*
 * Holds the document web view screen's arguments and rebuilds them from a Bundle. url is required
 * and must be non-null. title and subtitle are optional and become null when their keys are
 * absent. equals, hashCode and toString cover all three fields.
 */
package document.webview

import android.os.Bundle
import androidx.navigation.NavArgs

class DocumentWebViewFragmentArgs(
    val url: String,
    val title: String?,
    val subtitle: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentWebViewFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(DocumentWebViewFragmentArgs::class.java.classLoader)

            // A missing url key fails here, while a key that is present with a null value fails
            // later at the elvis throw.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            val url: String? = bundle.getString("url")

            return DocumentWebViewFragmentArgs(
                url = url ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value."),
                title = if (bundle.containsKey("title")) bundle.getString("title") else null,
                subtitle = if (bundle.containsKey("subtitle")) bundle.getString("subtitle") else null,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentWebViewFragmentArgs) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null title or subtitle adds 0, so args with only a url hash to url.hashCode() times
        // 961.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DocumentWebViewFragmentArgs(url=$url, title=$title, subtitle=$subtitle)"
    }
}
