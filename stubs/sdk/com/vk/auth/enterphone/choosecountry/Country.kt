// Stands in for the VK ID kit's country (com.vk.auth.enterphone.choosecountry.Country, not in the tree, not
// served): a country of the phone-number chooser, with its phone code and name. The tree reads the code as
// countryCode and under the kit's renamed b, the name as d.
package com.vk.auth.enterphone.choosecountry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val id: Int,
    val countryCode: String,
    val isoCode: String,
    val name: String,
) : Parcelable {
    val b: String get() = countryCode
    val d: String get() = name
}
