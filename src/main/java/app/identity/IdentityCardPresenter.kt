package app.identity

import com.vk.superapp.api.dto.identity.WebIdentityCard
import com.vk.superapp.api.dto.identity.WebIdentityLabel

/**
 * The identity card editor's actions: adding an address, a phone or an e-mail under a label, listing the labels of a
 * card type, and saving an edited card.
 */
interface IdentityCardPresenter {
    fun addAddress(
        label: WebIdentityLabel,
        specifiedAddress: String,
        cityId: Int,
        regionId: Int,
        postalCode: String,
        countryId: Int,
    )

    fun addPhone(label: WebIdentityLabel, phone: String, phoneType: Int)

    fun showLabels(type: String, customLabels: ArrayList<WebIdentityLabel>)

    fun addEmail(label: WebIdentityLabel, email: String, emailType: Int)

    fun openCardEditor(card: WebIdentityCard?)
}
