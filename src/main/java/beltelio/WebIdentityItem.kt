/*
 * Wraps a WebIdentityCard as a WebItem with the vk_identity_item layout.
 */
package beltelio

import com.vk.superapp.api.dto.identity.WebIdentityCard
import kz.belmevo.android.app.R

class WebIdentityItem(
    val identityCard: WebIdentityCard
) : WebItem(R.layout.vk_identity_item)
