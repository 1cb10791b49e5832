package app.document3

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every argument defaults to the empty string. Equality, hashing and toString all cover the same
 * three fields.
 */
class DocumentDialogArgs(
    val url: String = "",
    val documentId: String = "",
    val html: String = ""
) : NavArgs {

    /**
     * Returns the hash code, calculated according to all
     * arguments.
     *
     * @return Hash code value of the arguments.
     */
    override fun hashCode(): Int {
        // Combines all three field hashes with multiplier 31, so arguments that are equal always
        // produce equal hashes.
        var result = this.url.hashCode()
        result = 31 * result + this.documentId.hashCode()
        result = 31 * result + this.html.hashCode()
        return result
    }

    /**
     * Returns `true` if the arguments are equal to the other object.
     *
     * @return Whether or not the objects are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals this one, even with
        // identical fields.
        if (other == null || this::class.java !== other::class.java) return false
        other as DocumentDialogArgs
        if (this.url != other.url) return false
        if (this.documentId != other.documentId) return false
        if (this.html != other.html) return false
        return true
    }

    /**
     * Returns a readable representation of the arguments.
     *
     * @return Text representation of arguments.
     */
    override fun toString(): String = buildString {
        // The label reads DocumentDialogFragmentArgs. For example:
        // DocumentDialogFragmentArgs(url=a, documentId=b, html=).
        append("DocumentDialogFragmentArgs")
        append("(")
        append("url=")
        append(this@DocumentDialogArgs.url)
        append(',')
        append(' ')
        append("documentId=")
        append(this@DocumentDialogArgs.documentId)
        append(',')
        append(' ')
        append("html=")
        append(this@DocumentDialogArgs.html)
        append(")")
    }

    companion object {
        /**
         * Reconstructs the arguments from a [Bundle] instance.
         *
         * @param bundle Bundle instance.
         * @return Arguments instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentDialogArgs {
            var url: String = ""
            var documentId: String = ""
            var html: String = ""
            // The class loader is assigned before any key is read from the bundle.
            bundle.classLoader = DocumentDialogArgs::class.java.classLoader
            // A missing key keeps the empty default, but a key present with a null value throws
            // IllegalArgumentException.
            if (bundle.containsKey("url")) {
                val aux = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                url = aux
            }
            if (bundle.containsKey("documentId")) {
                val aux = bundle.getString("documentId")
                    ?: throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
                documentId = aux
            }
            if (bundle.containsKey("html")) {
                val aux = bundle.getString("html")
                    ?: throw IllegalArgumentException("Argument \"html\" is marked as non-null but was passed a null value.")
                html = aux
            }
            return DocumentDialogArgs(url, documentId, html)
        }
    }
}
