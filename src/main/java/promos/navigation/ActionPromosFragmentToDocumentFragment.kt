/*
 * Navigation action from promos to the document screen; each read of arguments builds a new Bundle
 * from the four fields under keys with the same names.
 */
package promos.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionPromosFragmentToDocumentFragment(
    val showBottomMenu: Boolean = true,
    val documentId: String = "",
    val url: String = "",
    val paymentAndDeliveryTab: String? = null
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("showBottomMenu", this@ActionPromosFragmentToDocumentFragment.showBottomMenu)
            putString("documentId", this@ActionPromosFragmentToDocumentFragment.documentId)
            putString("url", this@ActionPromosFragmentToDocumentFragment.url)
            // The key is put even when the value is null.
            putString("paymentAndDeliveryTab", this@ActionPromosFragmentToDocumentFragment.paymentAndDeliveryTab)
        }
    /**
     * This is the navigation resource id that the action uses.
     */
    override val actionId: Int = R.id.action_promosFragment_to_documentFragment
}
