/*
 * Holds a card type string as a WebItem with the vk_add_identity_card_item layout.
 */
package beltelio

import kz.belmevo.android.app.R

class WebCardTypeItem(
    val cardType: String
) : WebItem(R.layout.vk_add_identity_card_item)
