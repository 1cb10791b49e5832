/*
 * Holds one registration field the user typed into, plus the value entered, and round-trips it
 * through Serializer streams. writeTo stores the enum ordinal and then the string.
 * Creator.readFrom reads them back in that same order. Equality and hashing both use the two
 * fields.
 */
package com.vk.auth

import com.vk.core.serialize.Serializer
import com.vk.registration.funnels.TrackingElement
import java.io.IOException

/**
 * Данные о том, что пользователь производил ввод в поле при создании аккаунта
 *
 * @param name название поля в котором произошел ввод. значения из enum TrackingElement.Registration
 * @param value данные с которыми пользователь взаимодействовал
 */
class RegistrationTrackingElement(
    val name: TrackingElement.Registration,
    val value: String
) : Serializer.StreamParcelableAdapter() {
    @Throws(IOException::class)
    override fun writeTo(s: Serializer) {
        // Only the ordinal is stored, so reordering TrackingElement.Registration changes which
        // field previously written data decodes to.
        s.writeInt(name.ordinal)
        s.writeString(value)
    }

    class Creator : Serializer.Creator<RegistrationTrackingElement>() {
        override fun readFrom(s: Serializer): RegistrationTrackingElement {
            // Reads in the same order writeTo wrote. An ordinal outside the enum's range throws
            // ArrayIndexOutOfBoundsException. A null string fails the non-null assertion with a
            // NullPointerException.
            return RegistrationTrackingElement(
                name = TrackingElement.Registration.values()[s.readInt()],
                value = s.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegistrationTrackingElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<RegistrationTrackingElement> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationTrackingElement) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The 31 multiplier combines both hashes, matching equals, which compares the same two
        // fields.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegistrationTrackingElement(name=$name, value=$value)"
    }
}
