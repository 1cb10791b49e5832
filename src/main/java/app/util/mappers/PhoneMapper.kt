package app.util.mappers

import api.models.ApiPhone
import ru.belmevo.commoncore.data.model.Phone

object PhoneMapper {

    /**
     * Each missing field falls back on its own. A null ApiPhone gives country 7, "RU" and an empty
     * number.
     */
    fun ApiPhone?.toPhone() = Phone(
        countryCode = this?.countryCode ?: 7,
        nationalNumber = this?.nationalNumber ?: "",
        isoCode = this?.isoCode ?: "RU",
    )

    /**
     * Copies all three fields as they are, with no defaults.
     */
    fun Phone.toPhoneDto() = ApiPhone(
        nationalNumber = nationalNumber,
        countryCode = countryCode,
        isoCode = isoCode,
    )
}
