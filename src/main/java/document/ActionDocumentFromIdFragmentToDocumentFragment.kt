/*
 * Navigation action to the document fragment destination, carrying a url, a bottom-menu flag, a
 * document id that defaults to empty and an optional payment-and-delivery tab.
 */
package document

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

public data class ActionDocumentFromIdFragmentToDocumentFragment(
    public val url: String,
    public val showBottomMenu: Boolean,
    public val documentId: String = "",
    public val paymentAndDeliveryTab: String? = null
) : NavDirections {
    override public val actionId: Int = R.id.action_documentFromIdFragment_to_documentFragment

    /**
     * A new Bundle is built on each read, and paymentAndDeliveryTab is written even when it is
     * null, so the key is always present.
     */
    override public val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putBoolean("showBottomMenu", this.showBottomMenu)
            result.putString("documentId", this.documentId)
            result.putString("paymentAndDeliveryTab", this.paymentAndDeliveryTab)
            return result
        }
}
