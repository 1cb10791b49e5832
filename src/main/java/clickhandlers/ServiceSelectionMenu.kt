/*
 * Holds the anchor button (as a plain View), the context and the service list for the service
 * popup, plus its selection callback.
 */
package clickhandlers

import android.content.Context
import android.view.View
import com.vk.auth.ui.VkExternalServiceLoginButton
import com.vk.auth.ui.VkOAuthServiceInfo

internal class ServiceSelectionMenu(context: Context, anchor: VkExternalServiceLoginButton, serviceInfos: List<VkOAuthServiceInfo>) {

    val anchor: View = anchor
    val context = context
    val serviceInfos = serviceInfos
    /**
     * Stays null until assigned; ServiceItemClickListener then invokes nothing.
     */
    var onServiceSelected: ((VkOAuthServiceInfo) -> Unit)? = null

}
