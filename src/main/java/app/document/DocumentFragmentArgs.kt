/*
 * Holds the document screen's navigation arguments and rebuilds them from a Bundle, using the
 * constructor's defaults for any missing key.
 */
package app.document

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentFragmentArgs(
    val showBottomMenu: Boolean = true,
    val documentId: String = "",
    val url: String = "",
    val paymentAndDeliveryTab: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = DocumentFragmentArgs::class.java.classLoader
            val __showBottomMenu : Boolean
            // An absent showBottomMenu means true.
            if (bundle.containsKey("showBottomMenu")) {
                __showBottomMenu = bundle.getBoolean("showBottomMenu")
            } else {
                __showBottomMenu = true
            }
            val __documentId : String
            if (bundle.containsKey("documentId")) {
                // A present key holding null throws IllegalArgumentException, while an absent key
                // gives an empty string. For example, documentId mapped to null fails, and no
                // documentId at all yields "".
                __documentId = bundle.getString("documentId") ?: throw IllegalArgumentException("Argument \"documentId\" is marked as non-null but was passed a null value.")
            } else {
                __documentId = ""
            }
            val __url : String
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                __url = ""
            }
            val __paymentAndDeliveryTab : String?
            if (bundle.containsKey("paymentAndDeliveryTab")) {
                // This nullable argument keeps a stored null, unlike documentId and url.
                __paymentAndDeliveryTab = bundle.getString("paymentAndDeliveryTab")
            } else {
                __paymentAndDeliveryTab = null
            }
            return DocumentFragmentArgs(__showBottomMenu, __documentId, __url, __paymentAndDeliveryTab)
        }
    }
}
