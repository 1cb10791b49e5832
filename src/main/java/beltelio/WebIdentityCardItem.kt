/*
 * Wraps a WebIdentityCard as a WebItem with the vk_identity_card_item layout.
 */
package beltelio

import com.vk.superapp.api.dto.identity.WebIdentityCard
import kz.belmevo.android.app.R

class WebIdentityCardItem(
    val card: WebIdentityCard
) : WebItem(R.layout.vk_identity_card_item)
