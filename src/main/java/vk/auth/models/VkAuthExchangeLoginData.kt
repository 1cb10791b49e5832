/*
 * Holds login data built around an exchange token: a name, an optional avatar, a profile type, a
 * list of extra account records and a full name. Thanks to the defaults, callers may pass only
 * name, avatar and exchangeToken. fullName then copies name, profileType is
 * AccountProfileType.NORMAL, and the list is empty. equals and hashCode cover all six constructor
 * values, and the list compares element by element in order.
 */
package vk.auth.models

import com.vk.api.sdk.auth.AccountProfileType
import com.vk.dto.common.id.UserId

class VkAuthExchangeLoginData(
    val name: String,
    val avatar: String?,
    val exchangeToken: String,
    val profileType: AccountProfileType = AccountProfileType.NORMAL,
    val additionalDataItems: List<AdditionalPersonalityData> = emptyList(),
    val fullName: String = name
) {

    class AdditionalPersonalityData {

        /** The extra account's user, name, avatar, exchange token and profile type; nothing sets them (see toString). */
        lateinit var userId: UserId
        val name: String? = null
        val avatar: String? = null
        val exchangeToken: String? = null
        lateinit var profileType: AccountProfileType

        /**
         * Only the type test decides the result, so any two AdditionalPersonalityData instances
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionalPersonalityData) return false

            if (null != null) return false
            if (null != null) return false
            if (null != null) return false
            if (null != null) return false

            return true
        }

        // Always fails: the hashed fields are never set.
        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String =
            "AdditionalPersonalityData(userId=null, name=null, avatar=null, exchangeToken=null, profileType=null)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkAuthExchangeLoginData) return false

        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (exchangeToken != other.exchangeToken) return false
        if (profileType != other.profileType) return false
        if (additionalDataItems != other.additionalDataItems) return false
        if (fullName != other.fullName) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same six values that equals checks, with the 31 multiplier. A null avatar adds
        // 0. fullName is never null, since it defaults to name.
        var result = name.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + exchangeToken.hashCode()
        result = 31 * result + profileType.hashCode()
        result = 31 * result + additionalDataItems.hashCode()
        result = 31 * result + fullName.hashCode()
        return result
    }

    override fun toString(): String =
        "VkAuthExchangeLoginData(name=$name, avatar=$avatar, exchangeToken=$exchangeToken, profileType=$profileType, additionalDataItems=$additionalDataItems, fullName=$fullName)"

    companion object {
        /**
         * Built from the defaults: name and exchangeToken are empty, avatar is null, fullName is
         * therefore also empty, and profileType is NORMAL. Any instance built from the same three
         * arguments equals it.
         */
        val EMPTY = VkAuthExchangeLoginData("", null, "")
    }
}
