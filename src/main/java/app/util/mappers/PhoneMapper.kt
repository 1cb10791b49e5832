/*
 * Maps between API and domain phones; a missing phone or field defaults to country code 7, empty
 * number and "RU".
 */
package app.util.mappers

import api.models.ApiPhone
import ru.belmevo.commoncore.data.model.Phone

object PhoneMapper {

    fun toPhone(apiPhone: ApiPhone?) = Phone(
        countryCode = apiPhone?.countryCode ?: 7,
        nationalNumber = apiPhone?.nationalNumber ?: "",
        isoCode = apiPhone?.isoCode ?: "RU",
    )

    fun toPhoneDto(phone: Phone) = ApiPhone(
        nationalNumber = phone.nationalNumber,
        countryCode = phone.countryCode,
        isoCode = phone.isoCode,
    )
}
