/*
 * Pairs a Country with the phone digits typed after its code, and writes both to a Serializer
 * stream, country first, then phone. The creator reads them in that order, and the !! throws if
 * the phone string reads back as null. format joins them with a plus, so code 7 and 9001234567
 * give +79001234567.
 */
package com.vk.auth.utils

import com.vk.core.serialize.SerializerUtils
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.core.serialize.Serializer

data class VkAuthPhone(
    val country: Country,
    val phoneWithoutCode: String
) : Serializer.StreamParcelableAdapter() {

    override fun K(s: Serializer) {
        s.y(country)
        s.D(phoneWithoutCode)
    }

    class VkAuthPhoneCreator : Serializer.c_2<VkAuthPhone>() {
        override fun a(s: Serializer): VkAuthPhone {
            val country = SerializerUtils.readRequiredParcelable(Country::class.java, s)
            val phoneWithoutCode = s.p()!!
            return VkAuthPhone(country, phoneWithoutCode)
        }

        override fun newArray(size: Int): Array<VkAuthPhone?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.c_2<VkAuthPhone> = VkAuthPhoneCreator()

        fun format(country: Country, phoneWithoutCode: String): String {
            val countryCode = "+" + country.countryCode
            return countryCode + phoneWithoutCode
        }
    }
}
